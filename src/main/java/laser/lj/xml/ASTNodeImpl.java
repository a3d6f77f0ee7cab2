package laser.lj.xml;

import java.io.Serializable;

import laser.lj.ast.ASTNode;

import org.w3c.dom.Element;

/**
 * A model node kept as a DOM element. Every view of the same element (structural, spatial or
 * resolved) is equal to every other, so a wrapper may be made afresh whenever it is needed.
 */
public abstract class ASTNodeImpl
	implements ASTNode, Serializable
{
	private Element node;

	public ASTNodeImpl( Element node )
	{
		this.node = node;
	}

	/**
	 * Returns the element that holds this node.
	 * @return the element
	 */
	public Element getNode()
	{
		return node;
	}

	public boolean equals( Object obj )
	{
		return obj instanceof ASTNodeImpl && node == ( (ASTNodeImpl) obj ).node;
	}

	public int hashCode()
	{
		return System.identityHashCode( node );
	}
}
