/*
 * Adapts AbstractConnectorTests to ReactionConnector: __setUp creates the connector once per test,
 * _getConnectorInstance returns that same object to the inherited tests, and _addConnectorToParent
 * attaches it to a step as a reaction. The added tests set, read and clear the connector's message
 * descriptor.
 */
package laser.lj.ast.structure.mutable.test;

import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Test class for {@link ReactionConnector} implementations.
 */
public abstract class AbstractReactionConnectorTests extends AbstractConnectorTests {

    // instance variables
    private ReactionConnector connector;

    @Override
    protected void __setUp() throws Exception {
        this.connector = this._getReactionConnectorInstance();
    }

    @Override
    protected final Connector _getConnectorInstance() {
        return this.connector;
    }

    @Override
    protected final void _addConnectorToParent(StepDeclaration step) throws Exception {
        // Attaching through addReaction is what should make the step the connector's source, as
        // testGetSourceWithParent checks.
        step.addReaction(this.connector);
    }

    // protected
    protected abstract ReactionConnector _getReactionConnectorInstance();

    // test methods
    public final void testSetMessage() throws Exception {
        this.connector.setMessage(new AggregateInstanceDescriptor("message"));
    }

    public final void testGetMessage() throws Exception {
        this.testSetMessage();
        assertEquals("message", this.connector.getMessage().getObjectType());
    }

    @Override
    public final void testGetSourceWithParent() throws Exception {
        StepDeclaration parent = this._getStepDeclarationInstance();
        parent.addReaction(this.connector);
        assertEquals(parent, this.connector.getSource());
    }

    public final void testClearMessage() throws Exception {
        this.testSetMessage();
        // Null is accepted here and clears the message instead of being rejected.
        this.connector.setMessage(null);
        assertNull(this.connector.getMessage());
    }
}
