package laser.lj.ast;

/**
 * The common type of every node of a process model, in each of its views
 * (structure, spatial, resolved).
 */
public interface ASTNode {
	/**
	 * Returns the node that encloses this one, or null for a node that has no parent.
	 * @return the parent node
	 */
	public ASTNode getParentNode();
}
