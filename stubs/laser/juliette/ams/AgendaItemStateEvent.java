/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import java.util.EventObject;

/**
 * Tells a state listener about a state change of its item.
 */
@SuppressWarnings("all")
public class AgendaItemStateEvent extends EventObject {
	public AgendaItemStateEvent(AgendaItem item, int id, String command) {
		super(item);
		this.command = command;
	}

	/**
	 * Returns the command that changed the state.
	 */
	public String getCommand() {
		return command;
	}

	private String command;
}
