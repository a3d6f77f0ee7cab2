package laser.lj.xml;

import java.util.List;

import laser.lj.Step;
import laser.lj.ast.ASTNode;
import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.SpatialNode;
import laser.lj.ast.structure.Module;
import laser.lj.xml.spatial.SpLocatableImpl;
import laser.lj.xml.spatial.SpModuleImpl;
import laser.lj.xml.structure.StModuleImpl;

/**
 * Gives the spatial, annotation, resolved and Step views of the XML nodes.
 */
public class AdapterFactoryImpl
	implements ASTNodeAdapterFactory
{
	public SpatialNode wrapAsSpatialNode( ASTNode node )
		throws NoSuchAdapterForNodeException
	{
		if( node instanceof SpatialNode )
			return (SpatialNode) node;
		if( node instanceof StModuleImpl )
			return new SpModuleImpl( (StModuleImpl) node );
		throw new NoSuchAdapterForNodeException( "No spatial form without a diagram: " + node );
	}

	public SpatialNode wrapAsSpatialNode( ASTNode node, laser.lj.ast.spatial.Diagram diagram )
		throws NoSuchAdapterForNodeException
	{
		for( Locatable locatable : diagram.getLocatables() )
			if( locatable instanceof SpatialNode && node.equals( ( (SpLocatableImpl) locatable ).getStructuralNode() ) )
				return (SpatialNode) locatable;
		throw new NoSuchAdapterForNodeException( "Not in the diagram: " + node );
	}

	public MutableAnnotator wrapAsMutableAnnotator( ASTNode node )
	{
		return new AnnotatorImpl( ( (ASTNodeImpl) node ).getNode() );
	}

	public ASTNode wrapAsResolvedNode( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException
	{
		throw new UnsupportedOperationException( "resolved: issue C" );
	}

	public Step wrapAsStep( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException
	{
		throw new UnsupportedOperationException( "step facade: issue D" );
	}
}
