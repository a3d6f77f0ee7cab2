package laser.lj.ast.resolved;

/**
 * Exception to be thrown when a binding's declaration could not be
 * translated to an access expression.
 */
public class UnparsableDeclarationException extends ResolutionException {

  public UnparsableDeclarationException () { }
  
  public UnparsableDeclarationException (String message) {
    super(message);
  }

}
