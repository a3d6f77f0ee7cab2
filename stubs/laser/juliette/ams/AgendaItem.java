/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * An agenda item as the interpreter's users see it.
 */
public interface AgendaItem {
	public int getPID() throws AMSException;

	public AgendaItem getParent() throws AMSException;

	public void addAgendaItemListener(AgendaItemListener l) throws AMSException;

	public void removeAgendaItemListener(AgendaItemListener l) throws AMSException;

	public void addAgendaItemStateListener(AgendaItemStateListener l) throws AMSException;

	public void removeAgendaItemStateListener(AgendaItemStateListener l) throws AMSException;

	public void addAgendaItemHierarchyListener(AgendaItemHierarchyListener l) throws AMSException;

	public void removeAgendaItemHierarchyListener(AgendaItemHierarchyListener l) throws AMSException;
}
