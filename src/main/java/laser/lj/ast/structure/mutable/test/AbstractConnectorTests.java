/*
 * JUnit 3 base class for behaviour shared by every connector kind: setting a target, adding and
 * removing bindings, and looking up the source. setUp runs the optional _setUp hook, then the
 * abstract __setUp, and only then fetches the connector, so a subclass can build its typed
 * connector in __setUp and return it from _getConnectorInstance. Subclasses also supply fresh
 * steps, bindings and modules, and _addConnectorToParent places the connector in whatever step
 * slot its kind uses. The fragment tests check that a module drops a step from its fragments when
 * it becomes a target and takes it back when the target is cleared.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.StepDeclaration;

public abstract class AbstractConnectorTests
	extends TestCase
{
	private Connector connector;
	/**
	 * Written by testSetTarget and the fragment tests, so testGetTarget can compare it with what
	 * the connector reports.
	 */
	private StepDeclaration target;
	/**
	 * Written by testAddBinding and reused by every test that calls it first.
	 */
	private Binding binding;
	
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		// Runs after _setUp and before _getConnectorInstance, because subclasses create their
		// connector here.
		__setUp();
		
		connector = _getConnectorInstance();
	}
	
	protected void _setUp()
		throws Exception
	{}
	protected abstract void __setUp()
		throws Exception;
	protected abstract Connector _getConnectorInstance();
	protected abstract StepDeclaration _getStepDeclarationInstance();
	protected abstract Binding _getBindingInstance();
	protected abstract Module _getModuleInstance();
	/**
	 * Attaches the connector to the given step in the slot its kind uses, for example as a
	 * handler.
	 */
	protected abstract void _addConnectorToParent( StepDeclaration step )
		throws Exception;
	
	/**
	 * Abstract because the parent slot differs by connector kind, so each subclass attaches the
	 * connector and checks the source itself.
	 */
	public abstract void testGetSourceWithParent()
		throws Exception;
	public final void testSetTarget()
		throws Exception
	{
		target = _getStepDeclarationInstance();
		connector.setTarget( target );
	}
	public final void testSetTargetForFragment()
		throws Exception
	{
		Module module = _getModuleInstance();
		target = _getStepDeclarationInstance();
		module.addProcessFragment( target );
		connector.setTarget( target );
		// Becoming a connector's target takes the step out of the module's top-level fragments.
		assertFalse( module.getProcessFragments().contains( target ) );
	}
	public final void testReturnTargetToFragment()
		throws Exception
	{
		Module module = _getModuleInstance();
		StepDeclaration parent = _getStepDeclarationInstance();
		module.addProcessFragment( parent );
		target = _getStepDeclarationInstance();
		module.addProcessFragment( target );
		connector.setTarget( target );
		// With the connector now under a module fragment, clearing its target is expected to put
		// the old target back among the module's fragments.
		_addConnectorToParent( parent );
		connector.setTarget( null );
		assertTrue( module.getProcessFragments().contains( target ) );
	}
	public final void testAddNullBinding()
		throws Exception
	{
		try
		{
			// Null must be refused with IllegalArgumentException. The test fails if the call
			// returns normally.
			connector.addBinding( null );
			fail( "Added null binding to connector" );
		}
		catch( IllegalArgumentException e )
		{}
	}
	public final void testAddBinding()
		throws Exception
	{
		binding = _getBindingInstance();
		connector.addBinding( binding );
	}
	public final void testRedundantAddBinding()
		throws Exception
	{
		try
		{
			this.testAddBinding();
			// The second add of the same binding must throw MultipleParentException. Reaching fail
			// means the duplicate was accepted.
			connector.addBinding( binding );
			fail( "Connector added more than once" );
		}
		catch( MultipleParentException e )
		{}
	}
	public final void testRemoveBinding()
		throws Exception
	{
		this.testAddBinding();
		connector.removeBinding( binding );
		// Only one binding was added, so removing it must leave the collection empty.
		assertTrue( connector.getBindings().isEmpty() );
	}
	public final void testGetSourceWithoutParent()
	{
		// A fresh connector has not been placed under any step, so it has no source.
		assertNull( connector.getSource() );
	}
	public final void testGetTarget()
		throws Exception
	{
		this.testSetTarget();
		assertEquals( target, connector.getTarget() );
	}
	public final void testGetBindings()
		throws Exception
	{
		this.testAddBinding();
		// Exactly one binding exists, so the iterator's first element must be that binding.
		assertEquals( binding, connector.getBindings().iterator().next() );
	}
}
