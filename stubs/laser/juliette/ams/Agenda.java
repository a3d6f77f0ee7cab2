/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * An agenda as the interpreter's users see it.
 */
public interface Agenda {
	public void addAgendaListener(AgendaListener l) throws AMSException;

	public void removeAgendaListener(AgendaListener l) throws AMSException;
}
