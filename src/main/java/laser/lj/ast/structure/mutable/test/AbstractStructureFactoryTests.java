/*
 * Defines a JUnit 3 test base that checks a StructureFactory implementation, supplied by a
 * subclass after the _setUp hook runs. Each test calls one create method and asserts a non-null
 * result in its initial state: unset properties are null, collections are empty and new connectors
 * are attached to no step. Cardinality differs by starting with lower and upper bounds of 1 rather
 * than unset values.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.ast.structure.mutable.RequisiteConnector;
import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;

/**
 * Abstract tests case class for {@link StructureFactory} implementations.
 */
public abstract class AbstractStructureFactoryTests extends TestCase {

    // instance variables
    private StructureFactory factory;

    /**
     * Final so the hook runs before the factory is fetched.
     */
    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.factory = this._getStructureFactoryInstance();
    }
    
    // protected
    
    /**
     * Set up method for subclasses.  The body of this method is empty by 
     * default, but implementers may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Gets an instance of {@link StructureFactory} to test.
     * 
     * @return An instance of {@link StructureFactory} to test.
     */
    protected abstract StructureFactory _getStructureFactoryInstance();

    // test methods
    public final void testCreateNewBinding() throws Exception {
        ScopeBinding b = this.factory.createNewScopeBinding();
        assertNotNull(b);
        // A new binding has no mode and neither name set.
        assertNull(b.getMode());
        assertNull(b.getNameInChild());
        assertNull(b.getNameInParent());
    }

    public final void testCreateNewCardinality() throws Exception {
        Cardinality c = this.factory.createNewCardinality();
        assertNotNull(c);
        // Default bounds are exactly 1 to 1, and no parameter name is set.
        assertEquals(1, c.getLowerBound());
        assertEquals(1, c.getUpperBound());
        assertNull(c.getParameterName());
    }

    public final void testCreateNewHandlerConnector() throws Exception {
        HandlerConnector c = this.factory.createNewHandlerConnector();
        assertNotNull(c);
        assertNull(c.getException());
        assertNull(c.getParameterName());
        assertNull(c.getContinuationAction());
        // Bindings start as an empty collection, not null, so callers can iterate without a null
        // check.
        assertTrue(c.getBindings().isEmpty());
        // A fresh connector belongs to no step, so both its source and target are null.
        assertNull(c.getSource());
        assertNull(c.getTarget());
    }

    public final void testCreateNewInterfaceDeclaration() throws Exception {
        InterfaceDeclaration d = this.factory.createNewInterfaceDeclaration();
        assertNotNull(d);
        // Kind, name and template all start unset.
        assertNull(d.getDeclarationKind());
        assertNull(d.getName());
        assertNull(d.getTemplate());
    }

    public final void testCreateNewModule() throws Exception {
        Module m = this.factory.createNewModule();
        assertNotNull(m);
        // All three module collections start empty rather than null.
        assertTrue(m.getExportedProcessFragments().isEmpty());
        assertTrue(m.getImportedStepNames().isEmpty());
        assertTrue(m.getProcessFragments().isEmpty());
    }

    public final void testCreateNewReactionConnector() throws Exception {
        ReactionConnector c = this.factory.createNewReactionConnector();
        assertNotNull(c);
        // Besides the shared connector defaults, a reaction starts with no message.
        assertNull(c.getMessage());
        assertTrue(c.getBindings().isEmpty());
        assertNull(c.getSource());
        assertNull(c.getTarget());
    }

    public final void testCreateNewRequisiteConnector() throws Exception {
        RequisiteConnector c = this.factory.createNewRequisiteConnector();
        assertNotNull(c);
        // A requisite gets only the shared connector defaults.
        assertTrue(c.getBindings().isEmpty());
        assertNull(c.getSource());
        assertNull(c.getTarget());
    }
    
    public final void testCreateNewStepDeclaration() throws Exception {
        StepDeclaration d = this.factory.createNewStepDeclaration();
        assertNotNull(d);
        // Kind and name start null, both requisites are unset and the declaration, substep,
        // reaction and handler collections are empty; aborters are not checked here.
        assertNull(d.getStepKind());
        assertNull(d.getStepName());
        assertTrue(d.getDeclarations().isEmpty());
        assertNull(d.getPrerequisite());
        assertNull(d.getPostrequisite());
        assertTrue(d.getSubsteps().isEmpty());
        assertTrue(d.getReactions().isEmpty());
        assertTrue(d.getHandlers().isEmpty());
    }
    
    public final void testCreateNewStepReference() throws Exception {
        StepReference r = this.factory.createNewStepReference();
        assertNotNull(r);
        // A new reference names no target step.
        assertNull(r.getTargetStepName());
    }
    
    public final void testCreateNewSubstepConnector() throws Exception {
        // Substep connectors share the connector defaults: no bindings, source or target.
        SubstepConnector c = this.factory.createNewSubstepConnector();
        assertNotNull(c);
        assertTrue(c.getBindings().isEmpty());
        assertNull(c.getSource());
        assertNull(c.getTarget());
    }
}
