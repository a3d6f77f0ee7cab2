/*
 * Common contract for argument bindings: each one names a target in the child scope and belongs to
 * a Connector, which is its parent node.
 */
package laser.lj.ast.structure;

import laser.lj.ast.ASTNode;

/**
 * A binding is the semantic content of an argument. In LJ, different types of
 * bindings exist. This abstraction allows for the binding to encode the
 * semantics of an argument, beyond a mere string. All bindings define a 
 * name in the child.
 */
public interface Binding extends ASTNode {
	/**
	 * Property key string for the name-in-child value.
	 */
	static final String NAME_IN_CHILD = "nameInChild";

	/**
	 * Returns the name in the child referred to by this binding.
	 * @return the name in the child
	 */
	public String getNameInChild();

	/**
	 * Returns the parent connector of this binding.
	 * @return the parent connector.
	 */
	public Connector getParentNode();
}
