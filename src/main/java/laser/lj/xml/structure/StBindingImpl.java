package laser.lj.xml.structure;

import laser.lj.ast.structure.Connector;
import laser.lj.ast.structure.mutable.Binding;

import org.w3c.dom.Element;

/**
 * The common part of the bindings: the name in the child is an attribute.
 */
public abstract class StBindingImpl
	extends StNodeImpl
	implements Binding
{
	protected StBindingImpl( Element node )
	{
		super( node );
	}

	public Connector getParentNode()
	{
		return (Connector) super.getParentNode();
	}

	public String getNameInChild()
	{
		return get( NAME_IN_CHILD );
	}

	public void setNameInChild( String name )
	{
		set( NAME_IN_CHILD, name );
	}
}
