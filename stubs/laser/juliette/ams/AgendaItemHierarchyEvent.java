/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import java.util.EventObject;

/**
 * Tells a hierarchy listener about a child of its item.
 */
@SuppressWarnings("all")
public class AgendaItemHierarchyEvent extends EventObject {
	public AgendaItemHierarchyEvent(AgendaItem parent, AgendaItem child, int id) {
		super(parent);
	}
}
