/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Hears the main moves of an item.
 */
public interface AgendaItemListener {
	public void started(AgendaItemEvent e);

	public void optedOut(AgendaItemEvent e);

	public void retracted(AgendaItemEvent e);

	public void completed(AgendaItemEvent e);

	public void terminated(AgendaItemEvent e);

	public void cancelled(AgendaItemEvent e);
}
