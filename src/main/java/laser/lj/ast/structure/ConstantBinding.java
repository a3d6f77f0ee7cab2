/*
 * Binding whose value is an expression held as an AggregateInstanceDescriptor template, not a name
 * in the parent.
 */
package laser.lj.ast.structure;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A constant binding binds expressions, not identifier names.
 */
public interface ConstantBinding extends Binding, StructureNode {

	static final String TEMPLATE = "template";
	
	/**
	 * The constant binding is an expression, represented here as a template instance descriptor.
	 * @return a template descriptor for the expression.
	 */
	public AggregateInstanceDescriptor getTemplate();
}
