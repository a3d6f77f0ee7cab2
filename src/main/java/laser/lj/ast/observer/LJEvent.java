/*
 * Base for change events whose source must be an AST node, because dispatch casts the source to
 * one.
 */
package laser.lj.ast.observer;

import java.util.EventObject;

import laser.lj.ast.ASTNode;

public abstract class LJEvent extends EventObject {

  protected LJEvent (ASTNode source) {
    super(source);
  }

}
