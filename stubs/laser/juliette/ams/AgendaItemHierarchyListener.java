/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Hears the children of an item posted and removed.
 */
public interface AgendaItemHierarchyListener {
	public void childPosted(AgendaItemHierarchyEvent e);

	public void childRemoved(AgendaItemHierarchyEvent e);
}
