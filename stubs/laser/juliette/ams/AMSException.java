/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Thrown when the agenda management system fails.
 */
@SuppressWarnings("all")
public class AMSException extends Exception {
	public AMSException(String s) {
		super(s);
	}
}
