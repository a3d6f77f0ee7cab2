package laser.lj.ast.resolved;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * An interface for objects describing bindings where a constant maps
 * to a destination step parameter.
 */
public interface ConstantBinding extends Binding, ResolvedNode {

  /**
   * Get the instance descriptor of the bound constant.
   */
  public AggregateInstanceDescriptor getTemplate ();

}
