/*
 * Callback that observers of a node implement to receive change events.
 */
package laser.lj.ast.observer;

import java.util.EventListener;

public interface ChangeListener extends EventListener {

  public void changed (LJEvent event);

}
