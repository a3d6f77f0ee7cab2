/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import laser.juliette.rmiams.client.WrapperFactory;

/**
 * The interpreter's entry to its agenda management system, which here is always the RMI agenda
 * client.
 */
public class InterpreterAgendaManager {
	public static AgendaManagerWrapperFactory getAgendaManagerWrapperFactory() {
		return new WrapperFactory();
	}
}
