/*
 * Process-wide registry that maps AST nodes to change listeners and dispatches events to them.
 * Each listener is registered on one node and may also ask to hear changes from anywhere beneath
 * that node. Firing an event notifies every listener on the source node, then walks up through
 * getParentNode and notifies only those ancestor listeners that asked for descendant changes.
 * Exceptions thrown by listeners go to a replaceable handler; the default handler rethrows them
 * wrapped in a RuntimeException, which stops the rest of the dispatch.
 */
package laser.lj.ast.observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import laser.lj.ast.ASTNode;

public class ChangeManager {

  private ChangeManager () { }

  public static ChangeManager getChangeManager () {
    return instance;
  }

  public void addChangeListener (ASTNode node, ChangeListener listener) {
    addChangeListener(node, listener, false);
  }

  /**
   * When children is true, the listener also hears events whose source lies anywhere beneath this
   * node. Adding the same listener twice creates two separate registrations.
   */
  public synchronized void addChangeListener (ASTNode node, ChangeListener listener, boolean children) {
    List<Registration> listeners = map.get(node);
    if (listeners == null) {
      listeners = new ArrayList<Registration>();
      map.put(node, listeners);
    }
    listeners.add(new Registration(listener, children));
  }

  public synchronized void removeChangeListener (ASTNode node, ChangeListener listener) {
    List<Registration> listeners = map.get(node);
    if (listeners != null) {
      Iterator<Registration> i = listeners.iterator();
      for (Registration r; i.hasNext();) {
        r = i.next();
        // Listeners are matched by identity, and only the first matching registration is removed.
        // Once a node's list is empty, its entry is dropped so the map stops holding the node.
        if (r.listener == listener) {
          i.remove();
          if (listeners.isEmpty()) {
            map.remove(node);
          }
          break;
        }
      }
    }
  }

  public void fireChangeEvent (LJEvent event) {
    ASTNode source = (ASTNode) event.getSource(); // must be an ASTNode
    // getListeners copies the matching listeners while holding the lock, so a listener may add or
    // remove registrations during dispatch without disturbing this loop.
    Iterator<ChangeListener> i = getListeners(source, false).iterator();
    for (ChangeListener listener; i.hasNext();) {
      listener = i.next();
      try {
        listener.changed(event);
      }
      catch (Throwable e) {
        handler.handleListenerException(e);
      }
    }
    source = source.getParentNode();
    while (source != null) {
      i = getListeners(source, true).iterator();
      for (ChangeListener listener; i.hasNext();) {
        listener = i.next();
        try {
          listener.changed(event);
        }
        catch (Throwable e) {
          handler.handleListenerException(e);
        }
      }
      source = source.getParentNode();
    }
  }

  public void setListenerExceptionHandler (ListenerExceptionHandler handler) {
    this.handler = handler;
  }

  private ListenerExceptionHandler handler = new ListenerExceptionHandler();

  private synchronized List<ChangeListener> getListeners (ASTNode forNode, boolean propagating) {
    List<Registration> listeners = map.get(forNode);
    List<ChangeListener> sublist = new ArrayList<ChangeListener>();
    if (listeners != null) {
      for (Registration r : listeners) {
        if (propagating && ! r.children) {
          continue;
        }
        sublist.add(r.listener);
      }
      return sublist;
    }
    else {
      return sublist;
    }
  }

  private static ChangeManager instance = new ChangeManager();
  private Map<ASTNode, List<Registration>> map = new HashMap<ASTNode, List<Registration>>();

  private class Registration {
    ChangeListener listener;
    boolean children;
    Registration (ChangeListener l, boolean c) {
      listener = l;
      children = c;
    }
  }

}
