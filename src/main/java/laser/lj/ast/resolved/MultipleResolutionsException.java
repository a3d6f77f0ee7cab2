package laser.lj.ast.resolved;

/**
 * This exception is intended to be thrown when resolution
 * should have produced exactly one candidate but multiple
 * matches occurred.
 */
public class MultipleResolutionsException extends ResolutionException {

  public MultipleResolutionsException () { }
  
  public MultipleResolutionsException (String message) {
    super(message);
  }
  
}
