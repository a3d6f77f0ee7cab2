/*
 * JUnit 3 base class that checks a mutable ConstantBinding returns the name in child and the
 * template set on it. A subclass supplies the binding through _getConstantBindingInstance after
 * the optional _setUp hook. Each getter test runs its setter test first on the fresh instance.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.ConstantBinding;
import laser.lj.template.AggregateInstanceDescriptor;

public abstract class AbstractConstantBindingTests
	extends TestCase
{
	private ConstantBinding binding;
	
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		
		binding = _getConstantBindingInstance();
	}
	
	protected void _setUp()
		throws Exception
	{}
	
	protected abstract ConstantBinding _getConstantBindingInstance();
	public final void testSetNameInChild()
	{
		binding.setNameInChild( "child" );
	}
	public final void testGetNameInChild()
	{
		this.testSetNameInChild();
		assertEquals( "child", binding.getNameInChild() );
	}
	public final void testSetTemplate()
	{
		// The descriptor's object type, "template", is the value testGetTemplate reads back to
		// check that the template was stored.
		binding.setTemplate( new AggregateInstanceDescriptor( "template" ) );
	}
	public final void testGetTemplate()
	{
		this.testSetTemplate();
		assertEquals( "template", binding.getTemplate().getObjectType() );
	}
}
