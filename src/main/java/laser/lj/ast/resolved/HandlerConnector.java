package laser.lj.ast.resolved;

import laser.lj.template.AggregateInstanceDescriptor;

public interface HandlerConnector extends Connector, ResolvedNode {

  /**
   * Get the descriptor of the type of the exception being caught.
   */
  public AggregateInstanceDescriptor getException ();


  /**
   * Get the InterfaceDeclaration representing the parameters taken on by the handler.
   *
   * @return The declaration of the handler.
   * @exception ResolutionException if the target of the handler could not be resolved.
   */
  public InterfaceDeclaration getParameterDeclaration () throws ResolutionException;


  /**
   * Get the action to be taken on continuing after the handler completes.
   */
  public laser.lj.ast.structure.HandlerConnector.ContinuationAction getContinuationAction ();

}
