/*
 * Keeps a diagram as a "diagram" element under its module's element in the workspace document. The
 * DOM tree is the only state, so the parent and the locatables are read back from the element on
 * every call. Locatables are recognised by their tag through SpLocatableImpl.wrap. Adding one
 * appends its element under this diagram.
 */
package laser.lj.xml.spatial;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.Module;
import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.support.LittleJILDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A diagram element inside its module's element, holding the elements of its locatables and its
 * name as an attribute.
 */
public class SpDiagramImpl
	extends ASTNodeImpl
	implements Diagram
{
	public static final String TAG = "diagram";

	public SpDiagramImpl( Element node )
	{
		super( node );
	}

	/**
	 * Makes a new, empty diagram in the given module.
	 * @param module the module
	 */
	public SpDiagramImpl( SpModuleImpl module )
	{
		// The element is made in the workspace document and then appended, so the new diagram is
		// at once a child of the module's element.
		this( LittleJILDocument.getWorkspace().createElement( TAG ) );
		module.getNode().appendChild( getNode() );
	}

	public Set<Locatable> getLocatables()
	{
		Set<Locatable> result = new LinkedHashSet<Locatable>();
		// Children that wrap does not recognise, such as text nodes, are skipped; each kept child
		// is wrapped anew, so the set holds fresh wrappers in document order.
		for( Node n = getNode().getFirstChild(); n != null; n = n.getNextSibling() )
			if( SpLocatableImpl.wrap( n ) != null )
				result.add( SpLocatableImpl.wrap( n ) );
		return Collections.unmodifiableSet( result );
	}

	public String getDiagramName()
	{
		// Without the attribute this returns null rather than the empty string getAttribute would
		// give.
		return getNode().hasAttribute( DIAGRAM_NAME ) ? getNode().getAttribute( DIAGRAM_NAME ) : null;
	}

	public void setDiagramName( String diagramName )
	{
		getNode().setAttribute( DIAGRAM_NAME, diagramName );
	}

	public Module getEnclosingModule()
	{
		return getParentNode();
	}

	public Module getParentNode()
	{
		// The parent element is taken as a module element; a diagram with no element parent gets
		// null.
		Node parent = getNode().getParentNode();
		return parent instanceof Element ? new SpModuleImpl( new StModuleImpl( (Element) parent ) ) : null;
	}

	public void addLocatable( Locatable locatable )
		throws IllegalArgumentException, MultipleParentException
	{
		// Only this model's locatables own a DOM element that can be placed here, so any other
		// kind is refused.
		if( !( locatable instanceof SpLocatableImpl ) )
			throw new IllegalArgumentException( "not a locatable of this model: " + locatable );
		Element element = ( (SpLocatableImpl) locatable ).getNode();
		// An element already under a parent must be removed from it first; without this check
		// appendChild would silently move it from its old diagram.
		if( element.getParentNode() != null )
			throw new MultipleParentException( "Locatable already has a diagram" );
		getNode().appendChild( element );
	}

	public void removeLocatable( Locatable locatable )
	{
		// A locatable held by another diagram, or by none, is left alone, so the call does nothing
		// rather than throwing.
		if( locatable instanceof SpLocatableImpl && ( (SpLocatableImpl) locatable ).getNode().getParentNode() == getNode() )
			getNode().removeChild( ( (SpLocatableImpl) locatable ).getNode() );
	}
}
