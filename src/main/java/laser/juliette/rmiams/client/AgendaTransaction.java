package laser.juliette.rmiams.client;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.IllegalTransition;
import laser.juliette.ams.InterpreterAgenda;
import laser.juliette.ams.InterpreterAgendaItem;

/**
 * This is a minimal implementation of AgendaTransaction, since RMI does not
 * support the notion of transaction easily. Commits do nothing; posts and
 * removals are delegated to the AgendaAdapter.
 */
public class AgendaTransaction implements laser.juliette.ams.AgendaTransaction {
	public void commit() throws AMSException {
	}

	public void post(InterpreterAgenda a, InterpreterAgendaItem item) throws AMSException, IllegalTransition {
		((AgendaAdapter) a).post((AgendaItemAdapter) item);
	}

	public void remove(InterpreterAgendaItem item) throws AMSException, IllegalTransition {
		((AgendaAdapter) ((AgendaItemAdapter) item).getAgenda()).remove((AgendaItemAdapter) item);
	}
}
