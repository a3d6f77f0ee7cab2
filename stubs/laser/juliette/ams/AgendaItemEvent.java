/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import java.util.EventObject;

/**
 * Tells an item listener about a move of its item.
 */
@SuppressWarnings("all")
public class AgendaItemEvent extends EventObject {
	public AgendaItemEvent(AgendaItem item, int id) {
		super(item);
	}
}
