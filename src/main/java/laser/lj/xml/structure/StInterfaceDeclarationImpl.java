/*
 * Stores a step's interface declaration with its kind and name as attributes and its template in a
 * child element, and each setter announces the change through the shared helpers.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.StepDeclaration;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * An interface declaration element: kind and name are attributes, the template a child element.
 */
public class StInterfaceDeclarationImpl
	extends StNodeImpl
	implements InterfaceDeclaration
{
	public static final String TAG = "interfaceDeclaration";

	public StInterfaceDeclarationImpl( Element node )
	{
		super( node );
	}

	public StepDeclaration getParentNode()
	{
		// A detached declaration yields null, and the cast holds only while the element sits
		// directly under a step declaration element.
		return (StepDeclaration) super.getParentNode();
	}

	public DeclarationKind getDeclarationKind()
	{
		// An unset kind reads as null, and stored text is mapped back to the enum by constant
		// name.
		return get( DECLARATION_KIND ) == null ? null : DeclarationKind.valueOf( get( DECLARATION_KIND ) );
	}

	public void setDeclarationKind( DeclarationKind declarationKind )
	{
		set( DECLARATION_KIND, declarationKind );
	}

	public String getName()
	{
		return get( NAME );
	}

	public void setName( String name )
	{
		set( NAME, name );
	}

	public AggregateInstanceDescriptor getTemplate()
	{
		return getTemplate( TEMPLATE );
	}

	public void setTemplate( AggregateInstanceDescriptor template )
	{
		setTemplate( TEMPLATE, template );
	}
}
