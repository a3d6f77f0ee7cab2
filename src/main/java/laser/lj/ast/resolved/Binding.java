package laser.lj.ast.resolved;

import laser.lj.ast.ASTNode;

/**
 * An interface for objects describing bindings of aggregates into other aggregates.
 */
public interface Binding extends ASTNode {

  public static final String COLLECTION_ELEMENT = "[]";


  /**
   * Get the declaration of the aggregate that will be bound into.
   *
   * @return The declaration that is bound to.
   * @exception ResolutionException if the declaration in question could not be resolved.
   */
  public InterfaceDeclaration getDeclarationInChild () throws ResolutionException;


  /**
   * Get the field accessors which can be invoked on the runtime object within the destination
   * aggregate to access the object for this binding.
   *
   * @return An array of strings representing fields and method calls that can be invoked
   *         to produce the destination objects.
   * @exception UnparsableDeclarationException If a resolved declaration could not be translated to
   *                                           an access expression.
   */
  public String[] getFieldAccessorsForDeclarationInChild () throws UnparsableDeclarationException;


  public Connector getParentNode ();

}
