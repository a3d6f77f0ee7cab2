/*
 * Mutable constant binding that adds a setter for its template, given as an aggregate instance
 * descriptor.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface ConstantBinding
	extends Binding, MutableStructureNode, laser.lj.ast.structure.ConstantBinding
{
	public void setTemplate( AggregateInstanceDescriptor template );
}
