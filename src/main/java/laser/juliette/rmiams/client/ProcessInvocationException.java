package laser.juliette.rmiams.client;

/**
 * This exception is thrown when a process cannot be invoked properly.
 */
@SuppressWarnings("all")
public class ProcessInvocationException extends Exception {
  public ProcessInvocationException(String s, Throwable e) {
  	super(s, e);
  }
}
