/*
 * JUnit 3 base class that checks a mutable ChannelBinding returns the mode, channel name and name
 * in child set on it. A subclass provides the binding through _getChannelBindingInstance, which
 * runs after the optional _setUp hook. Each getter test first calls its setter test on the fresh
 * instance and then compares the value read back.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.ChannelBinding;

public abstract class AbstractChannelBindingTests
	extends TestCase
{
	private ChannelBinding binding;
	
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		
		// The binding is created after the hook, and JUnit calls setUp again for each test method,
		// so values never carry over between tests.
		binding = _getChannelBindingInstance();
	}
	
	protected void _setUp()
		throws Exception
	{}
	
	protected abstract ChannelBinding _getChannelBindingInstance();
	public final void testSetMode()
	{
		binding.setMode( ChannelBinding.Mode.READ );
	}
	public final void testGetMode()
	{
		this.testSetMode();
		assertEquals( ChannelBinding.Mode.READ, binding.getMode() );
	}
	public final void testSetChannelName()
	{
		binding.setChannelName( "channel" );
	}
	public final void testGetChannelName()
	{
		this.testSetChannelName();
		assertEquals( "channel", binding.getChannelName() );
	}
	/**
	 * The name in child comes from the shared Binding interface, so this also covers that
	 * inherited setter for channel bindings.
	 */
	public final void testSetNameInChild()
	{
		binding.setNameInChild( "child" );
	}
	public final void testGetNameInChild()
	{
		this.testSetNameInChild();
		assertEquals( "child", binding.getNameInChild() );
	}
}
