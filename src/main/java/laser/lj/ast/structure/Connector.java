/*
 * Base for every link from a source StepDeclaration to a target Step, carrying a set of bindings.
 * getSource and getParentNode both return the enclosing StepDeclaration, and subtypes add the kind
 * of relationship the link encodes.
 */
package laser.lj.ast.structure;

import java.util.Set;

import laser.lj.ast.ASTNode;

/**
 * Connectors define relationships between a source step and a target step. They vary
 * in the *kind* of relationship they encode. All connectors provide a set of bindings,
 * which bind named contents of the source step to the target step.
 */
public interface Connector extends ASTNode {
	/**
	 * Property key strings for the source, target and bindings.
	 */
	static final String SOURCE = "source";
	static final String TARGET = "target";
	static final String BINDINGS = "bindings";
	
	/**
	 * Returns the "source" of this step, which is the enclosing Step Declaration.
	 * @return the source step
	 */
	public StepDeclaration getSource();

	/**
	 * Returns the target of this connector, which is the step to which the 
	 * association is being established
	 * @return the enclosed step
	 */
	public Step getTarget();

	/**
	 * Returns the set of bindings associated with this Connector
	 * @return the set of bindings
	 */
	public Set<Binding> getBindings();

	/**
	 * Returns the enclosing Step.
	 * @return  the enclosing step
	 */
	public StepDeclaration getParentNode();

}
