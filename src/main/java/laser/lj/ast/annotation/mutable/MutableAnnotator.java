/*
 * Adds write access to annotations: storing a serializable value under a name and removing the
 * value held under a name.
 */
package laser.lj.ast.annotation.mutable;

import java.io.Serializable;

import laser.lj.ast.annotation.Annotator;

public interface MutableAnnotator extends Annotator {

  public void putAnnotation (String annotation, Serializable value);

  public void removeAnnotation (String annotation);

}
