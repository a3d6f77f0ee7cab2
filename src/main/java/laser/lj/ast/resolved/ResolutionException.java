package laser.lj.ast.resolved;

/**
 * This exception is intended to be thrown when the resolver
 * needs to signal that it failed to resolve a reference to
 * another object.
 */
public class ResolutionException extends Exception {

  public ResolutionException () { }
  
  public ResolutionException (String message) {
    super(message);
  }
  
}
