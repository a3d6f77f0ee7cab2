/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

import laser.juliette.runtime.RuntimeFactory;
import laser.lj.Step;

/**
 * Makes the items of an agenda management system.
 */
public interface AgendaItemFactory {
	public InterpreterAgendaItem instantiate(InterpreterAgendaItem parent, Step c) throws AMSException;

	public InterpreterAgendaItem instantiate(Step p, int pid, RuntimeFactory rf) throws AMSException;

	public InterpreterAgendaItem copy(InterpreterAgendaItem a) throws AMSException;
}
