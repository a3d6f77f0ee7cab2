/*
 * Exposes an object's annotations as a map from names to serializable values.
 */
package laser.lj.ast.annotation;

import java.io.Serializable;
import java.util.Map;

public interface Annotator {

  public Map<String, Serializable> getAnnotations ();

}
