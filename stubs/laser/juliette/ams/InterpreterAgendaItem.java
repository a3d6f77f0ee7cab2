/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import laser.juliette.runtime.RuntimeFactory;

/**
 * An agenda item as the interpreter sees it.
 */
public interface InterpreterAgendaItem {
	public RuntimeFactory getRuntimeFactory() throws AMSException;
}
