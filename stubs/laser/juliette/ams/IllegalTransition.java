/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Thrown when an item is asked for a move that its state does not allow.
 */
@SuppressWarnings("all")
public class IllegalTransition extends Exception {
}
