package laser.lj.ast.resolved;

/**
 * An interface for objects describing bindings into an aggregate
 * from its encapsulating parent aggregate.
 */
public interface ScopeBinding extends Binding, ResolvedNode {

  /**
   * Get the binding mode of this binding.
   */
  public laser.lj.ast.structure.ScopeBinding.Mode getMode ();


  /**
   * Get the declaration of the step in the parent step that
   * will be bound into.
   *
   * @return The declaration that is bound to.
   * @exception ResolutionException if the declaration in question could not be resolved.
   */
  public InterfaceDeclaration getDeclarationInParent () throws ResolutionException;


  /**
   * Get the field accessors which can be invoked on the runtime object within the parent
   * to access the object for this binding.
   *
   * @return An array of strings representing fields and method calls that can be invoked
   *         on the parent object to produce the destination objects.
   * @exception UnparsableDeclarationException If a resolved declaration could not be translated to
   *                                           an access expression.
   */
  public String[] getFieldAccessorsForDeclarationInParent () throws UnparsableDeclarationException;

}
