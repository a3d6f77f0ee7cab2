package laser.lj.ast.resolved;

/**
 * This exception is intended to be thrown when the resolver
 * needs to signal that a reference could not be resolved.
 */
public class UnresolvedReferenceException extends ResolutionException {

  public UnresolvedReferenceException () { }
  
  public UnresolvedReferenceException (String message) {
    super(message);
  }
  
}
