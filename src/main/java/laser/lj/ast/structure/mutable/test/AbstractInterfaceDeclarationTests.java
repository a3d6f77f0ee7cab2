/*
 * JUnit 3 base class that checks a mutable InterfaceDeclaration returns the declaration kind, name
 * and template set on it, and that the template can be cleared with null. A subclass supplies the
 * declaration through _getInterfaceDeclarationInstance after the optional _setUp hook. Each getter
 * test runs its setter test first on the fresh instance.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

public abstract class AbstractInterfaceDeclarationTests
	extends TestCase
{
	private InterfaceDeclaration iface;
	
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		
		// The declaration is fetched after the hook, so a subclass can prepare whatever it needs
		// there. JUnit gives each test a fresh declaration.
		iface = _getInterfaceDeclarationInstance();
	}
	
	protected void _setUp()
		throws Exception
	{}
	
	protected abstract InterfaceDeclaration _getInterfaceDeclarationInstance();
	public final void testSetDeclarationKind()
		throws Exception
	{
		iface.setDeclarationKind( InterfaceDeclaration.DeclarationKind.LOCAL_PARAMETER );
	}
	public final void testSetName()
		throws Exception
	{
		iface.setName( "name" );
	}
	public final void testSetTemplate()
		throws Exception
	{
		iface.setTemplate( new AggregateInstanceDescriptor( "test" ) );
	}
	public final void testGetDeclarationKind()
		throws Exception
	{
		this.testSetDeclarationKind();
		assertEquals( InterfaceDeclaration.DeclarationKind.LOCAL_PARAMETER,
			iface.getDeclarationKind() );
	}
	public final void testGetName()
		throws Exception
	{
		this.testSetName();
		assertEquals( "name", iface.getName() );
	}
	public final void testGetTemplate()
		throws Exception
	{
		this.testSetTemplate();
		// The template is compared by its object type, "test", as set in testSetTemplate.
		assertEquals( "test", iface.getTemplate().getObjectType() );
	}
	public final void testClearTemplate()
		throws Exception
	{
		this.testSetTemplate();
		// Null is an accepted template value and clears the one set just before.
		iface.setTemplate( null );
		assertNull( iface.getTemplate() );
	}
}
