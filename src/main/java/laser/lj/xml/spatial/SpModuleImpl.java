/*
 * Spatial view over the same element as a structural module, so diagrams are stored as children of
 * the module's XML element. Diagrams are found by their tag on each read. Adding or removing one
 * changes the element's children directly.
 */
package laser.lj.xml.spatial;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import laser.lj.ast.ASTNode;
import laser.lj.ast.spatial.Diagram;
import laser.lj.ast.spatial.mutable.Module;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.structure.StModuleImpl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The spatial view of a module element: its diagrams are its diagram children.
 */
public class SpModuleImpl
	extends ASTNodeImpl
	implements Module
{
	public SpModuleImpl( StModuleImpl module )
	{
		// Shares the structural module's element rather than copying it, so spatial and structural
		// changes land in one tree.
		super( module.getNode() );
	}

	/**
	 * A module is the top of its model.
	 */
	public ASTNode getParentNode()
	{
		return null;
	}

	public Set<Diagram> getDiagrams()
	{
		Set<Diagram> result = new LinkedHashSet<Diagram>();
		// Only direct children are scanned, so diagram elements nested deeper are not counted.
		for( Node n = getNode().getFirstChild(); n != null; n = n.getNextSibling() )
			if( SpDiagramImpl.TAG.equals( n.getNodeName() ) )
				result.add( new SpDiagramImpl( (Element) n ) );
		return Collections.unmodifiableSet( result );
	}

	public void addDiagram( Diagram diagram )
		throws MultipleParentException
	{
		// Only diagrams backed by this model's element can be placed here; one that already has a
		// parent node is refused instead of being moved.
		if( !( diagram instanceof SpDiagramImpl ) )
			throw new IllegalArgumentException( "not a diagram of this model: " + diagram );
		Element element = ( (SpDiagramImpl) diagram ).getNode();
		if( element.getParentNode() != null )
			throw new MultipleParentException( "Diagram already has a module" );
		getNode().appendChild( element );
	}

	public void removeDiagram( Diagram diagram )
	{
		// Removing a diagram that belongs to another module, or to none, does nothing.
		if( diagram instanceof SpDiagramImpl && ( (SpDiagramImpl) diagram ).getNode().getParentNode() == getNode() )
			getNode().removeChild( ( (SpDiagramImpl) diagram ).getNode() );
	}
}
