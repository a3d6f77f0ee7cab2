package laser.lj.xml;

import java.util.List;

import laser.lj.Step;
import laser.lj.ast.ASTNode;
import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.spatial.SpatialNode;
import laser.lj.ast.structure.Module;

/**
 * Gives the spatial, annotation, resolved and Step views of the XML nodes.
 */
public class AdapterFactoryImpl
	implements ASTNodeAdapterFactory
{
	public SpatialNode wrapAsSpatialNode( ASTNode node )
		throws NoSuchAdapterForNodeException
	{
		throw new UnsupportedOperationException( "spatial: issue B" );
	}

	public SpatialNode wrapAsSpatialNode( ASTNode node, laser.lj.ast.spatial.Diagram diagram )
		throws NoSuchAdapterForNodeException
	{
		throw new UnsupportedOperationException( "spatial: issue B" );
	}

	public MutableAnnotator wrapAsMutableAnnotator( ASTNode node )
	{
		throw new UnsupportedOperationException( "annotator: issue B" );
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
