/*
 * Defines a JUnit 3 test base for mutable StepDeclaration implementations; a subclass supplies the
 * step under test plus the declarations and connectors to place in it. The final setUp runs the
 * _setUp hook before fetching the step. Tests cover the step's kind and name, its interface
 * declarations, its prerequisite and postrequisite, three ordered connector lists (substeps,
 * reactions, handlers) and its aborter descriptors. Each list gets the same checks: null is
 * rejected, a repeated add throws MultipleParentException, an index past the end throws
 * IndexOutOfBoundsException, and insertion at index 0 shifts existing entries back.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.HandlerConnector;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.ast.structure.ReactionConnector;
import laser.lj.ast.structure.RequisiteConnector;
import laser.lj.ast.structure.SubstepConnector;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Test class for {@link StepDeclaration} implementations.
 */
public abstract class AbstractStepDeclarationTests extends TestCase {

    // instance variables
    private StepDeclaration step;
    /**
     * Each of these fields is filled by the test method that adds it and read by the tests that
     * call that method; otherwise it stays null.
     */
    private InterfaceDeclaration iface;
    private RequisiteConnector requisite;
    private SubstepConnector substep1;
    private SubstepConnector substep2;
    private ReactionConnector reaction1;
    private ReactionConnector reaction2;
    private HandlerConnector handler1;
    private HandlerConnector handler2;

    /**
     * Final so the hook always runs before the step is fetched, letting
     * _getStepDeclarationInstance use what _setUp prepared.
     */
    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.step = this._getStepDeclarationInstance();
    }

    // protected

    /**
     * Set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Gets an instance of {@link StepDeclaration} to test.
     * 
     * @return An instance of {@link StepDeclaration} to test.
     */
    protected abstract StepDeclaration _getStepDeclarationInstance();

    /**
     * Gets an instance of {@link InterfaceDeclaration}.
     * 
     * @return An instance of {@link InterfaceDeclaration}.
     */
    protected abstract InterfaceDeclaration _getInterfaceDeclarationInstance();

    /**
     * Gets an instance of {@link RequisiteConnector}.
     * 
     * @return An instance of {@link RequisiteConnector}.
     */
    protected abstract RequisiteConnector _getRequisiteConnectorInstance();

    /**
     * Gets an instance of {@link SubstepConnector}.
     * 
     * @return An instance of {@link SubstepConnector}.
     */
    protected abstract SubstepConnector _getSubstepConnectorInstance1();

    /**
     * Gets an instance of {@link SubstepConnector} (different from that
     * returned by {@link #_getSubstepConnectorInstance1()}.
     * 
     * @return An instance of {@link SubstepConnector} (different from that
     *         returned by {@link #_getSubstepConnectorInstance1()}.
     */
    protected abstract SubstepConnector _getSubstepConnectorInstance2();

    /**
     * Gets an instance of {@link ReactionConnector}.
     * 
     * @return An instance of {@link ReactionConnector}.
     */
    protected abstract ReactionConnector _getReactionConnectorInstance1();

    /**
     * Gets an instance of {@link ReactionConnector} (different from that
     * returned by {@link #_getReactionConnectorInstance1()}.
     * 
     * @return An instance of {@link ReactionConnector} (different from that
     *         returned by {@link #_getReactionConnectorInstance1()}.
     */
    protected abstract ReactionConnector _getReactionConnectorInstance2();

    /**
     * Gets an instance of {@link HandlerConnector}.
     * 
     * @return An instance of {@link HandlerConnector}.
     */
    protected abstract HandlerConnector _getHandlerConnectorInstance1();

    /**
     * Gets an instance of {@link HandlerConnector}.
     * 
     * @return An instance of {@link HandlerConnector}.
     */
    protected abstract HandlerConnector _getHandlerConnectorInstance2();

    // test methods
    public final void testSetStepKind() {
        // StepKind is named in full because the simple name StepDeclaration here means the
        // imported mutable type, while the enum belongs to laser.lj.ast.structure.StepDeclaration.
        this.step.setStepKind(laser.lj.ast.structure.StepDeclaration.StepKind.PARALLEL);
    }

    public final void testGetStepKind() {
        this.testSetStepKind();
        assertEquals(laser.lj.ast.structure.StepDeclaration.StepKind.PARALLEL, this.step.getStepKind());
    }

    public final void testSetStepName() {
        this.step.setStepName("name");
    }

    public final void testGetStepName() {
        this.testSetStepName();
        assertEquals("name", this.step.getStepName());
    }

    /**
     * Null declarations must be rejected with IllegalArgumentException; any other outcome ends the
     * test as a failure or error.
     */
    public final void testAddNullDeclaration() throws Exception {
        try {
            this.step.addDeclaration(null);
            this.fail("Added null declaration");
        } catch (IllegalArgumentException e) {
            // passed
        }
    }

    public final void testAddDeclaration() throws Exception {
        this.iface = this._getInterfaceDeclarationInstance();
        this.step.addDeclaration(this.iface);
    }

    public final void testAddRedundantDeclaration() throws Exception {
        try {
            this.testAddDeclaration();
            // The interface already has this step as parent, so adding it again must throw
            // MultipleParentException.
            this.step.addDeclaration(this.iface);
            this.fail("Declaration added twice");
        } catch (MultipleParentException e) {
            // passed
        }
    }

    public final void testRemoveDeclaration() throws Exception {
        this.testAddDeclaration();
        this.step.removeDeclaration(this.iface);
        assertTrue(this.step.getDeclarations().isEmpty());
    }

    public final void testGetDeclarations() throws Exception {
        this.testAddDeclaration();
        // With one declaration present, the first element from the iterator must be it.
        assertEquals(this.iface, this.step.getDeclarations().iterator().next());
    }

    /**
     * Prerequisite and postrequisite share the requisite field; each setter test creates a fresh
     * connector before storing it.
     */
    public final void testSetPrerequisite() throws Exception {
        this.requisite = this._getRequisiteConnectorInstance();
        this.step.setPrerequisite(this.requisite);
    }

    public final void testGetPrerequisite() throws Exception {
        this.testSetPrerequisite();
        // The getter must return the connector passed in, compared with equals.
        assertEquals(this.requisite, this.step.getPrerequisite());
    }

    public final void testSetPostrequisite() throws Exception {
        this.requisite = this._getRequisiteConnectorInstance();
        this.step.setPostrequisite(this.requisite);
    }

    public final void testGetPostRequisite() throws Exception {
        this.testSetPostrequisite();
        assertEquals(this.requisite, this.step.getPostrequisite());
    }

    public final void testAddNullSubstep() throws Exception {
        try {
            this.step.addSubstep(null);
            this.fail("Added null substep");
        } catch (IllegalArgumentException e) {
            // passed
        }
    }

    /**
     * Leaves substep1 as the only substep, at index 0.
     */
    public final void testAddSubstep() throws Exception {
        this.substep1 = this._getSubstepConnectorInstance1();
        this.step.addSubstep(this.substep1);
    }

    public final void testAddRedundantSubstep() throws Exception {
        try {
            this.testAddSubstep();
            this.step.addSubstep(this.substep1);
            this.fail("Substep added twice");
        } catch (MultipleParentException e) {
            // passed
        }
    }

    /**
     * On an empty list the only valid insertion index is 0, so index 1 must throw
     * IndexOutOfBoundsException.
     */
    public final void testAddInvalidPositionalSubstep() throws Exception {
        try {
            this.step.addSubstep(1, this._getSubstepConnectorInstance1());
            this.fail("Added connector with invalid index");
        } catch (IndexOutOfBoundsException e) {
            // passed
        }
    }

    /**
     * Inserts at the front; on an empty step this is the only valid index, and after
     * testAddSubstep it puts substep2 ahead of substep1.
     */
    public final void testAddPositionalSubstep() throws Exception {
        this.substep2 = this._getSubstepConnectorInstance2();
        this.step.addSubstep(0, this.substep2);
    }

    public final void testRemoveSubstep() throws Exception {
        this.testAddSubstep();
        this.step.removeSubstep(this.substep1);
        assertTrue(this.step.getSubsteps().isEmpty());
    }

    /**
     * Traces ordering: after the first add the list is [substep1]; inserting substep2 at 0 gives
     * [substep2, substep1]; removing substep2 shifts substep1 back to index 0 and leaves size 1.
     */
    public final void testGetSubsteps() throws Exception {
        this.testAddSubstep();
        assertEquals(this.substep1, this.step.getSubsteps().get(0));
        this.testAddPositionalSubstep();
        assertEquals(this.substep2, this.step.getSubsteps().get(0));
        assertEquals(this.substep1, this.step.getSubsteps().get(1));
        this.step.removeSubstep(this.substep2);
        assertEquals(this.substep1, this.step.getSubsteps().get(0));
        assertEquals(1, this.step.getSubsteps().size());
    }

    public final void testAddNullReaction() throws Exception {
        try {
            this.step.addReaction(null);
            this.fail("Added null reaction");
        } catch (IllegalArgumentException e) {
            // passed
        }
    }

    public final void testAddReaction() throws Exception {
        this.reaction1 = this._getReactionConnectorInstance1();
        this.step.addReaction(this.reaction1);
    }

    public final void testAddRedundantReaction() throws Exception {
        try {
            this.testAddReaction();
            // Same rule as for substeps: a reaction already owned by this step must not be added a
            // second time.
            this.step.addReaction(this.reaction1);
            this.fail("Added reaction twice");
        } catch (MultipleParentException e) {
            // passed
        }
    }

    public final void testAddInvalidPositionalReaction() throws Exception {
        try {
            // Index 1 is past the end of the empty reaction list.
            this.step.addReaction(1, this._getReactionConnectorInstance1());
            this.fail("Added connector with invalid index");
        } catch (IndexOutOfBoundsException e) {
            // passed
        }
    }

    public final void testAddPositionalReaction() throws Exception {
        this.reaction2 = this._getReactionConnectorInstance2();
        this.step.addReaction(0, this.reaction2);
    }

    public final void testRemoveReaction() throws Exception {
        this.testAddReaction();
        this.step.removeReaction(this.reaction1);
        assertTrue(this.step.getReactions().isEmpty());
    }

    /**
     * Same ordering trace as for substeps: [reaction1], then [reaction2, reaction1] after the
     * front insert, then [reaction1] once reaction2 is removed.
     */
    public final void testGetReactions() throws Exception {
        this.testAddReaction();
        assertEquals(this.reaction1, this.step.getReactions().get(0));
        this.testAddPositionalReaction();
        assertEquals(this.reaction2, this.step.getReactions().get(0));
        assertEquals(this.reaction1, this.step.getReactions().get(1));
        this.step.removeReaction(this.reaction2);
        assertEquals(this.reaction1, this.step.getReactions().get(0));
        assertEquals(1, this.step.getReactions().size());
    }

    public final void testAddNullHandler() throws Exception {
        try {
            this.step.addHandler(null);
            this.fail("Added null handler");
        } catch (IllegalArgumentException e) {
            // passed
        }
    }

    public final void testAddHandler() throws Exception {
        this.handler1 = this._getHandlerConnectorInstance1();
        this.step.addHandler(this.handler1);
    }

    public final void testAddRedundantHandler() throws Exception {
        try {
            this.testAddHandler();
            // A handler already owned by this step must throw MultipleParentException when added
            // again.
            this.step.addHandler(this.handler1);
            this.fail("Handler added twice");
        } catch (MultipleParentException e) {
            // passed
        }
    }

    public final void testAddInvalidPositionalHandler() throws Exception {
        try {
            // Index 1 is past the end of the empty handler list, so the insert must throw.
            this.step.addHandler(1, this._getHandlerConnectorInstance1());
            this.fail("Added connector with invalid index");
        } catch (IndexOutOfBoundsException e) {
            // passed
        }
    }

    public final void testAddPositionalHandler() throws Exception {
        this.handler2 = this._getHandlerConnectorInstance2();
        this.step.addHandler(0, this.handler2);
    }

    public final void testRemoveHandler() throws Exception {
        this.testAddHandler();
        this.step.removeHandler(this.handler1);
        assertTrue(this.step.getHandlers().isEmpty());
    }

    /**
     * Handlers follow the same order rules: [handler1], then [handler2, handler1], then [handler1]
     * with size 1 after removing handler2.
     */
    public final void testGetHandlers() throws Exception {
        this.testAddHandler();
        assertEquals(this.handler1, this.step.getHandlers().get(0));
        this.testAddPositionalHandler();
        assertEquals(this.handler2, this.step.getHandlers().get(0));
        assertEquals(this.handler1, this.step.getHandlers().get(1));
        this.step.removeHandler(this.handler2);
        assertEquals(this.handler1, this.step.getHandlers().get(0));
        assertEquals(1, this.step.getHandlers().size());
    }

    public final void testAddAborter() throws Exception {
        // Adds one aborter descriptor of type "T"; the test passes if the call does not throw.
        this.step.addAborter(new AggregateInstanceDescriptor("T"));
    }

    public final void testGetAborters() throws Exception {
        this.testAddAborter();
        // One add must yield exactly one aborter.
        assertEquals(1, this.step.getAborters().size());
    }

    public final void testRemoveAborter() throws Exception {
        this.testAddAborter();
        // The removed descriptor is a new object built from the same "T" as the added one, so
        // removal must match by equality rather than identity for the aborters to end up empty.
        this.step.removeAborter(new AggregateInstanceDescriptor("T"));
        assertTrue(this.step.getAborters().isEmpty());
    }
}
