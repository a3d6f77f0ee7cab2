package laser.lj.ast.resolved;

import laser.lj.template.AggregateInstanceDescriptor;

public interface ReactionConnector extends Connector, ResolvedNode {

  /**
   * Get the descriptor of the type of the message that this reaction
   * handles.
   */
  public AggregateInstanceDescriptor getMessage ();


  /**
   * Get the InterfaceDeclaration representing the parameters taken on by the reaction.
   *
   * @return The declaration of the reaction.
   * @exception ResolutionException if the target of the reaction could not be resolved.
   */
  public InterfaceDeclaration getParameterDeclaration () throws ResolutionException;

}
