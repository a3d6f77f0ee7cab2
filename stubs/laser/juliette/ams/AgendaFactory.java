/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import javax.security.auth.Subject;

/**
 * Gives the agendas of an agenda management system.
 */
public interface AgendaFactory {
	public Agenda getAgenda(String name, Subject s) throws AMSException;
}
