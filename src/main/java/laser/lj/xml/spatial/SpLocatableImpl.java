package laser.lj.xml.spatial;

import java.util.UUID;

import laser.lj.ast.spatial.Diagram;
import laser.lj.ast.spatial.Point;
import laser.lj.ast.spatial.mutable.MutableLocatable;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StNodeImpl;
import laser.lj.xml.support.LittleJILDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The common part of the locatables: an element inside its diagram's element, with its location
 * in the attributes x and y. A locatable of a structural node names it by the generated id that
 * the structural element carries, so the link is kept in the module's XML.
 */
public abstract class SpLocatableImpl
	extends ASTNodeImpl
	implements MutableLocatable
{
	/**
	 * The attribute of a structural element that holds its generated id.
	 */
	public static final String ID = "id";

	/**
	 * The attribute of a locatable that holds the id of its structural node.
	 */
	public static final String NODE = "node";

	private static final String X = "x";
	private static final String Y = "y";

	protected SpLocatableImpl( Element node )
	{
		super( node );
	}

	/**
	 * Makes a new locatable element for the given structural node, or for none.
	 * @param tag the tag of the locatable
	 * @param structural the structural node, or null
	 * @return the element, in no diagram
	 */
	protected static Element create( String tag, Object structural )
	{
		Element element = LittleJILDocument.getWorkspace().createElement( tag );
		if( structural != null )
		{
			Element target = ( (ASTNodeImpl) structural ).getNode();
			if( !target.hasAttribute( ID ) )
				target.setAttribute( ID, UUID.randomUUID().toString() );
			element.setAttribute( NODE, target.getAttribute( ID ) );
			element.setUserData( NODE, target, null );
		}
		return element;
	}

	/**
	 * Returns the locatable that an element holds, or null for an element that holds none.
	 * @param element an element, or null
	 * @return the locatable
	 */
	public static SpLocatableImpl wrap( Node element )
	{
		if( !( element instanceof Element ) )
			return null;
		Element e = (Element) element;
		switch( e.getTagName() )
		{
			case SpStepDeclarationImpl.TAG: return new SpStepDeclarationImpl( e );
			case SpStepReferenceImpl.TAG: return new SpStepReferenceImpl( e );
			case SpSimpleHandlerConnectorImpl.TAG: return new SpSimpleHandlerConnectorImpl( e );
			case SpPostItImpl.TAG: return new SpPostItImpl( e );
			case SpTaggedLocationImpl.TAG: return new SpTaggedLocationImpl( e );
			default: return null;
		}
	}

	/**
	 * Returns the structural node of this locatable: the element it was made for while that is
	 * known, else the element of its module that carries its id; null if it has none.
	 * @return the structural node
	 */
	public StNodeImpl getStructuralNode()
	{
		Element found = (Element) getNode().getUserData( NODE );
		if( found != null || !getNode().hasAttribute( NODE ) )
			return StNodeImpl.wrap( found );
		Element top = getNode();
		while( top.getParentNode() instanceof Element && !StModuleImpl.TAG.equals( top.getTagName() ) )
			top = (Element) top.getParentNode();
		NodeList all = top.getElementsByTagName( "*" );
		for( int i = 0; i < all.getLength(); i++ )
			if( getNode().getAttribute( NODE ).equals( ( (Element) all.item( i ) ).getAttribute( ID ) ) )
				return StNodeImpl.wrap( all.item( i ) );
		return null;
	}

	public Point getLocation()
	{
		if( !getNode().hasAttribute( X ) )
			return null;
		return new Point( Integer.parseInt( getNode().getAttribute( X ) ), Integer.parseInt( getNode().getAttribute( Y ) ) );
	}

	public void setLocation( Point point )
	{
		getNode().setAttribute( X, Integer.toString( point.getX() ) );
		getNode().setAttribute( Y, Integer.toString( point.getY() ) );
	}

	public Diagram getEnclosingDiagram()
	{
		return getParentNode();
	}

	public Diagram getParentNode()
	{
		Node parent = getNode().getParentNode();
		return parent instanceof Element ? new SpDiagramImpl( (Element) parent ) : null;
	}
}
