package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.SimpleRequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Test class for {@link SimpleRequisiteConnector} implementations.
 */
public abstract class AbstractSimpleRequisiteConnectorTests extends TestCase {

    // instance variables
    protected SimpleRequisiteConnector connector;

    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.connector = this._getSimpleRequisiteConnectorInstance();
    }

    // protected

    /**
     * Set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Gets an instance of {@link SimpleRequisiteConnector}.
     * 
     * @return An instance of {@link SimpleRequisiteConnector}.
     */
    protected abstract SimpleRequisiteConnector _getSimpleRequisiteConnectorInstance();

    /**
     * Gets an instance of {@link StepDeclaration}.
     * 
     * @return An instance of {@link StepDeclaration}.
     */
    protected abstract StepDeclaration _getStepDeclarationInstance();

    // test methods
    public final void testGetSourceWithParent() throws Exception {
        StepDeclaration parent = this._getStepDeclarationInstance();
        parent.setPrerequisite(this.connector);
        assertEquals(parent, this.connector.getSource());
    }

    public final void testSetExceptionTemplate() {
        this.connector.setExceptionTemplate(new AggregateInstanceDescriptor("template"));
    }

    public final void testGetExceptionTemplate() {
        assertNull(this.connector.getExceptionTemplate());
        this.testSetExceptionTemplate();
        assertEquals("template", this.connector.getExceptionTemplate().getObjectType());
    }

    public final void testSetPredicateExpression() {
        this.connector.setPredicateExpression("expression");
    }

    public final void testGetPredicateExpression() {
        assertNull(this.connector.getPredicateExpression());
        this.testSetPredicateExpression();
        assertEquals("expression", this.connector.getPredicateExpression());
    }

    public final void testCannotHaveTarget() throws Exception {
        try {
            this.connector.setTarget(this._getStepDeclarationInstance());
            this.fail("SimpleRequisiteConnectors cannot have targets!");
        } catch (UnsupportedOperationException e) {
            // passed
        }
        assertNull(this.connector.getTarget());
    }
}
