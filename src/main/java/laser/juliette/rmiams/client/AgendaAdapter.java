package laser.juliette.rmiams.client;

import java.rmi.RemoteException;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaListener;
import laser.juliette.ams.InterpreterAgenda;
import laser.juliette.rmiams.server.api.RemoteAgenda;

/**
 * Shows a RemoteAgenda of the AMS service as an Agenda, both to the
 * interpreter and to its users. Two adapters of one remote agenda are equal.
 */
public class AgendaAdapter implements Agenda, InterpreterAgenda {
	public AgendaAdapter(RemoteAgenda agenda) {
		this.agenda = agenda;
	}

	/**
	 * Posts an item on this agenda.
	 */
	public void post(AgendaItemAdapter item) throws AMSException {
		try {
			agenda.post(item.getDelegate());
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	/**
	 * Removes an item from this agenda.
	 */
	public void remove(AgendaItemAdapter item) throws AMSException {
		try {
			agenda.remove(item.getDelegate());
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	public void addAgendaListener(AgendaListener l) throws AMSException {
		manager().addAgendaListener(this, l);
	}

	public void removeAgendaListener(AgendaListener l) throws AMSException {
		manager().removeAgendaListener(this, l);
	}

	/**
	 * Gets the ListenerManager, which registers with the AMS service on first use.
	 */
	static ListenerManager manager() throws AMSException {
		try {
			return ListenerManager.getInstance();
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	public boolean equals(Object o) {
		return o instanceof AgendaAdapter && agenda.equals(((AgendaAdapter) o).agenda);
	}

	public int hashCode() {
		return agenda.hashCode();
	}

	private RemoteAgenda agenda;
}
