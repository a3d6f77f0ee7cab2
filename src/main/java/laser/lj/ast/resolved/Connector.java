package laser.lj.ast.resolved;

import java.util.Set;

import laser.lj.ast.ASTNode;

public interface Connector extends ASTNode {

  /**
   * Get the step from which this connector emanates.
   */
  public StepDeclaration getSource ();


  /**
   * Get the declaration of the step that this connector connects to.
   *
   * @return The declaration that is connected to.
   * @exception ResolutionException if the declaration in question could not be resolved.
   */
  public StepDeclaration getTarget () throws ResolutionException;


  /**
   * Get the set of bindings declared on this connector.
   */
  public Set<Binding> getBindings ();


  public StepDeclaration getParentNode ();

}
