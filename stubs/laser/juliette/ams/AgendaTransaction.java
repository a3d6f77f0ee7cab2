/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Posts and removes items as one unit.
 */
public interface AgendaTransaction {
	public void commit() throws AMSException;

	public void post(InterpreterAgenda a, InterpreterAgendaItem item) throws AMSException, IllegalTransition;

	public void remove(InterpreterAgendaItem item) throws AMSException, IllegalTransition;
}
