package laser.lj.ast.resolved;

import laser.lj.ast.ASTNode;
import laser.lj.template.AggregateInstanceDescriptor;

public interface InterfaceDeclaration extends ASTNode, ResolvedNode {

  /**
   * Get the constant associated with the kind of the declaration.
   */
  public laser.lj.ast.structure.InterfaceDeclaration.DeclarationKind getDeclarationKind ();


  public String getName ();


  public AggregateInstanceDescriptor getTemplate ();


  public StepDeclaration getParentNode ();

}
