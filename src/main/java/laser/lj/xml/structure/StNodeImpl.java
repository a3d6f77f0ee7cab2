package laser.lj.xml.structure;

import java.util.ArrayList;
import java.util.List;

import laser.lj.ast.ASTNode;
import laser.lj.ast.observer.ChangeManager;
import laser.lj.ast.structure.ChangeEvent;
import laser.lj.ast.structure.CollectionChangeEvent;
import laser.lj.ast.structure.mutable.CopyVisitor;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.MutableStructureNode;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.support.LittleJILDocument;
import laser.lj.xml.support.ObjectTemplateFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The common part of the structural nodes: each property is an attribute or a child element of
 * the node's element, named by the property's key, and each change is announced through the
 * ChangeManager.
 */
public abstract class StNodeImpl
	extends ASTNodeImpl
	implements MutableStructureNode
{
	protected StNodeImpl( Element node )
	{
		super( node );
	}

	/**
	 * Makes a new element of the workspace document.
	 */
	protected static Element create( String tag )
	{
		return LittleJILDocument.getWorkspace().createElement( tag );
	}

	/**
	 * Returns the structural node that an element holds, or null for an element that holds none.
	 * @param element an element, or null
	 * @return the node
	 */
	public static StNodeImpl wrap( Node element )
	{
		if( !( element instanceof Element ) )
			return null;
		Element e = (Element) element;
		switch( e.getTagName() )
		{
			case StModuleImpl.TAG: return new StModuleImpl( e );
			case StStepDeclarationImpl.TAG: return new StStepDeclarationImpl( e );
			case StStepReferenceImpl.TAG: return new StStepReferenceImpl( e );
			case StSubstepConnectorImpl.TAG: return new StSubstepConnectorImpl( e );
			case StReactionConnectorImpl.TAG: return new StReactionConnectorImpl( e );
			case StHandlerConnectorImpl.TAG: return new StHandlerConnectorImpl( e );
			case StRequisiteConnectorImpl.TAG: return new StRequisiteConnectorImpl( e );
			case StSimpleRequisiteConnectorImpl.TAG: return new StSimpleRequisiteConnectorImpl( e );
			case StCardinalityImpl.TAG: return new StCardinalityImpl( e );
			case StInterfaceDeclarationImpl.TAG: return new StInterfaceDeclarationImpl( e );
			case StScopeBindingImpl.TAG: return new StScopeBindingImpl( e );
			case StChannelBindingImpl.TAG: return new StChannelBindingImpl( e );
			case StConstantBindingImpl.TAG: return new StConstantBindingImpl( e );
			default: return null;
		}
	}

	public ASTNode getParentNode()
	{
		return wrap( getNode().getParentNode() );
	}

	public MutableStructureNode copy()
	{
		return wrap( getNode().cloneNode( true ) );
	}

	public void visitCopy( MutableStructureNode copy, CopyVisitor visitor )
	{
		visitor.visitCopy( this, copy );
		List<Element> originals = childNodes( getNode() );
		List<Element> copies = childNodes( ( (StNodeImpl) copy ).getNode() );
		for( int i = 0; i < originals.size() && i < copies.size(); i++ )
			wrap( originals.get( i ) ).visitCopy( wrap( copies.get( i ) ), visitor );
	}

	private static List<Element> childNodes( Element parent )
	{
		List<Element> result = new ArrayList<Element>();
		for( Node n = parent.getFirstChild(); n != null; n = n.getNextSibling() )
			if( wrap( n ) != null )
				result.add( (Element) n );
		return result;
	}

	/**
	 * Returns the value of an attribute, or null if it is not set.
	 */
	protected String get( String key )
	{
		return getNode().hasAttribute( key ) ? getNode().getAttribute( key ) : null;
	}

	/**
	 * Sets or, for null, removes an attribute, and announces the change.
	 */
	protected void set( String key, Object value )
	{
		if( value == null )
			getNode().removeAttribute( key );
		else
			getNode().setAttribute( key, value.toString() );
		fire( key );
	}

	protected void fire( String key )
	{
		ChangeManager.getChangeManager().fireChangeEvent( new ChangeEvent( this, key ) );
	}

	protected void fire( String key, CollectionChangeEvent.Action action, Object target )
	{
		ChangeManager.getChangeManager().fireChangeEvent( new CollectionChangeEvent( this, key, action, target ) );
	}

	/**
	 * Returns the child elements with the given tag, in order.
	 */
	protected List<Element> children( String tag )
	{
		List<Element> result = new ArrayList<Element>();
		for( Node n = getNode().getFirstChild(); n != null; n = n.getNextSibling() )
			if( n instanceof Element && ( tag == null || tag.equals( n.getNodeName() ) ) )
				result.add( (Element) n );
		return result;
	}

	protected Element child( String tag )
	{
		List<Element> found = children( tag );
		return found.isEmpty() ? null : found.get( 0 );
	}

	/**
	 * Returns the template kept in the child element with the given tag, or null.
	 */
	protected AggregateInstanceDescriptor getTemplate( String key )
	{
		Element holder = child( key );
		return holder == null ? null : template( holder );
	}

	/**
	 * Returns the template that a holder element keeps.
	 */
	protected static AggregateInstanceDescriptor template( Element holder )
	{
		return (AggregateInstanceDescriptor) new ObjectTemplateFactory().createObjectFromTemplate(
			ObjectTemplateFactory.firstElement( holder ) );
	}

	/**
	 * Keeps a template, or none for null, in the child element with the given tag, and announces
	 * the change.
	 */
	protected void setTemplate( String key, AggregateInstanceDescriptor template )
	{
		replace( key, child( key ), template == null ? null : holder( key, template ) );
	}

	/**
	 * Puts a child element, or none for null, in the place of an old one, or of none for null, and
	 * announces the change.
	 */
	protected void replace( String key, Element old, Element element )
	{
		if( old != null )
			getNode().removeChild( old );
		if( element != null )
			getNode().appendChild( element );
		fire( key );
	}

	protected static Element holder( String key, AggregateInstanceDescriptor template )
	{
		Element holder = create( key );
		holder.appendChild( new ObjectTemplateFactory().createObjectTemplate( template ) );
		return holder;
	}

	/**
	 * Checks that a node may be added as a child: it is not null and has no parent.
	 * @return the node's element
	 */
	protected static Element orphan( Object node )
		throws MultipleParentException
	{
		if( node == null )
			throw new IllegalArgumentException( "null node" );
		Element element = ( (ASTNodeImpl) node ).getNode();
		if( element.getParentNode() != null )
			throw new MultipleParentException( "Node already has a parent" );
		return element;
	}

	/**
	 * Adds a child node at the given place among the children with its tag, announcing the
	 * addition under the given key.
	 */
	protected void insert( String key, int index, Object node )
		throws MultipleParentException
	{
		Element element = orphan( node );
		List<Element> siblings = children( element.getTagName() );
		if( index < 0 || index > siblings.size() )
			throw new IndexOutOfBoundsException( "Index: " + index + ", Size: " + siblings.size() );
		if( index < siblings.size() )
			getNode().insertBefore( element, siblings.get( index ) );
		else
			getNode().appendChild( element );
		fire( key, CollectionChangeEvent.Action.ADD, node );
	}

	/**
	 * Removes a child node, if it is one, announcing the removal under the given key.
	 */
	protected void remove( String key, Object node )
	{
		if( node == null || ( (ASTNodeImpl) node ).getNode().getParentNode() != getNode() )
			return;
		getNode().removeChild( ( (ASTNodeImpl) node ).getNode() );
		fire( key, CollectionChangeEvent.Action.REMOVE, node );
	}

	/**
	 * Returns the wrappers of the child elements with the given tags, in document order.
	 */
	@SuppressWarnings( "unchecked" )
	protected <T> List<T> nodes( String... tags )
	{
		List<T> result = new ArrayList<T>();
		for( Element e : children( null ) )
			for( String tag : tags )
				if( tag.equals( e.getTagName() ) )
					result.add( (T) wrap( e ) );
		return result;
	}
}
