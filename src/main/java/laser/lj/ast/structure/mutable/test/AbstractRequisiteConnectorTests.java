/*
 * Adapts AbstractConnectorTests to RequisiteConnector: __setUp creates the connector,
 * _getConnectorInstance returns that same object to the inherited tests, and _addConnectorToParent
 * attaches it to a step as the prerequisite. The extra test checks that a step's prerequisite can
 * be cleared again.
 */
package laser.lj.ast.structure.mutable.test;

import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.RequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;

/**
 * Test class for {@link RequisiteConnector} implementations.
 */
public abstract class AbstractRequisiteConnectorTests extends AbstractConnectorTests {

    // instance variables
    private RequisiteConnector connector;

    @Override
    protected void __setUp() throws Exception {
        this.connector = this._getRequisiteConnectorInstance();
    }

    // protected

    /**
     * Gets an instance of {@link RequisiteConnector} to test.
     * 
     * @return An instance of {@link RequisiteConnector} to test.
     */
    protected abstract RequisiteConnector _getRequisiteConnectorInstance();

    @Override
    protected final Connector _getConnectorInstance() {
        return this.connector;
    }

    @Override
    protected final void _addConnectorToParent(StepDeclaration step) throws Exception {
        // A step holds a single prerequisite, so attaching sets it instead of adding to a list.
        step.setPrerequisite(this.connector);
    }

    // test method
    @Override
    public final void testGetSourceWithParent() throws Exception {
        StepDeclaration parent = this._getStepDeclarationInstance();
        parent.setPrerequisite(this.connector);
        assertEquals(parent, this.connector.getSource());
    }

    public final void testClearRequisite() throws Exception {
        StepDeclaration parent = this._getStepDeclarationInstance();
        parent.setPrerequisite(this.connector);
        // Passing null unsets the prerequisite; afterwards the step must report none.
        parent.setPrerequisite(null);
        assertNull(parent.getPrerequisite());
    }
}
