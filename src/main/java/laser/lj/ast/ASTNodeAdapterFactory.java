package laser.lj.ast;

import java.util.List;

import laser.lj.Step;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.spatial.SpatialNode;
import laser.lj.ast.structure.Module;

/**
 * Gives the other views of a model node: its spatial form, its annotations, its resolved form on a
 * module path, and the interpreter's Step for a step.
 */
public interface ASTNodeAdapterFactory
{
	/**
	 * Returns the spatial form of a node that has one without a diagram: the spatial module of a
	 * module, or a spatial node itself.
	 * @throws NoSuchAdapterForNodeException for a node with no such form
	 */
	public SpatialNode wrapAsSpatialNode( ASTNode node )
		throws NoSuchAdapterForNodeException;

	/**
	 * Returns the locatable of a structural node in the given diagram.
	 * @throws NoSuchAdapterForNodeException if the diagram holds none for the node
	 */
	public SpatialNode wrapAsSpatialNode( ASTNode node, laser.lj.ast.spatial.Diagram diagram )
		throws NoSuchAdapterForNodeException;

	/**
	 * Returns an annotator that keeps annotations on the given node.
	 */
	public MutableAnnotator wrapAsMutableAnnotator( ASTNode node );

	/**
	 * Returns the resolved form of a structural node on the given module path.
	 * @throws NoSuchAdapterForNodeException for a node with no resolved form
	 * @throws ResolutionException if a name that the node needs cannot be resolved
	 */
	public ASTNode wrapAsResolvedNode( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException;

	/**
	 * Returns the interpreter's view of a step of a model on the given module path.
	 * @throws NoSuchAdapterForNodeException if the node is not a step
	 * @throws ResolutionException if the step cannot be resolved
	 */
	public Step wrapAsStep( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException;
}
