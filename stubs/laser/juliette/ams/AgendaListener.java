/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Hears the items posted on and removed from an agenda.
 */
public interface AgendaListener {
	public void posted(AgendaEvent e);

	public void removed(AgendaEvent e);
}
