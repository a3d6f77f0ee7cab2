package laser.lj.ast.observer;

/**
 * Handles exceptions thrown by change listeners; by default the
 * exception is rethrown wrapped in a RuntimeException.
 */
public class ListenerExceptionHandler {

  public void handleListenerException (Throwable exception) {
    throw new RuntimeException(exception);
  }

}
