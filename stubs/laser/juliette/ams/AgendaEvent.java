/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import java.util.EventObject;

/**
 * Tells an agenda listener about an item of its agenda.
 */
@SuppressWarnings("all")
public class AgendaEvent extends EventObject {
	public AgendaEvent(Agenda agenda, AgendaItem item, int id) {
		super(agenda);
	}
}
