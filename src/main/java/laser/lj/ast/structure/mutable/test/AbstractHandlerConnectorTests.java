/*
 * Extends the connector test base for handler connectors. __setUp creates the typed connector,
 * _getConnectorInstance hands it to the base, and _addConnectorToParent attaches it through
 * addHandler. Further tests check that the exception descriptor, parameter name and continuation
 * action read back as set, that the exception can be cleared with null, and that the step a
 * handler is added to becomes its source.
 */
package laser.lj.ast.structure.mutable.test;

import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

public abstract class AbstractHandlerConnectorTests
	extends AbstractConnectorTests
{
	/**
	 * Kept typed here so the handler setters can be called. The base class holds the same object
	 * as a plain Connector.
	 */
	private HandlerConnector connector;
	
	@Override
	protected void __setUp()
		throws Exception
	{
		// Runs inside the base setUp before _getConnectorInstance, so this field is already set
		// when the base reads it.
		connector = _getHandlerConnectorInstance();
	}
	
	@Override
	protected final Connector _getConnectorInstance()
	{
		return connector;
	}
	
	@Override
	protected final void _addConnectorToParent( StepDeclaration step )
		throws Exception
	{
		// The handler list is this kind's parent slot. The base class uses it in
		// testReturnTargetToFragment.
		step.addHandler( connector );
	}
	
	protected abstract HandlerConnector _getHandlerConnectorInstance();
	public final void testSetException()
	{
		connector.setException( new AggregateInstanceDescriptor( "test" ) );
	}
	public final void testSetParameterName()
	{
		connector.setParameterName( "parameter" );
	}
	public final void testSetContinuationAction()
	{
		connector.setContinuationAction( HandlerConnector.ContinuationAction.COMPLETE );
	}
	public final void testGetException()
	{
		this.testSetException();
		assertEquals( "test", connector.getException().getObjectType() );
	}
	public final void testGetParameterName()
	{
		this.testSetParameterName();
		assertEquals( "parameter", connector.getParameterName() );
	}
	public final void testGetContinuationAction()
	{
		this.testSetContinuationAction();
		assertEquals( HandlerConnector.ContinuationAction.COMPLETE,
			connector.getContinuationAction() );
	}
	
	@Override
	public final void testGetSourceWithParent()
		throws Exception
	{
		StepDeclaration parent = _getStepDeclarationInstance();
		parent.addHandler( connector );
		// Adding the connector through addHandler is expected to record this step as the handler's
		// source.
		assertEquals( parent, connector.getSource() );
	}
	public final void testClearException()
		throws Exception
	{
		this.testSetException();
		// Passing null clears the exception, and the getter must then report null.
		connector.setException( null );
		assertNull( connector.getException() );
	}
}
