/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Hears every state change of an item.
 */
public interface AgendaItemStateListener {
	public void stateChanged(AgendaItemStateEvent e);
}
