package laser.lj.ast.structure;

import laser.lj.ast.ASTNode;

/**
 * A Step is an entity that can be attached by a Connector.
 */ 
public interface Step extends ASTNode {

	/**
	 * Returns the enclosing Connector, if any.
	 * @return the enclosing connector
	 */
	public Connector getEnclosingConnector();

	/* (non-Javadoc)
	 * @see laser.lj.ast.ASTNode#getParentNode()
	 */
	public ASTNode getParentNode();

}
