/*
 * Shows one remote agenda item to the interpreter and its services as a local AgendaItem. Each
 * query goes over RMI to the wrapped item, and any RemoteException becomes an AMSException that
 * keeps only the exception's text. When the remote side returns an agenda or a parent item, the
 * result is wrapped in a new adapter. Listener calls are routed through the ListenerManager from
 * AgendaAdapter.manager(). Equality and hashing go by the remote item, so adapters made at
 * different times for one item stand in for each other.
 */
package laser.juliette.rmiams.client;

import java.io.Serializable;
import java.rmi.RemoteException;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.AbortServiceAgendaItem;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.AgendaItemHierarchyListener;
import laser.juliette.ams.AgendaItemListener;
import laser.juliette.ams.AgendaItemStateListener;
import laser.juliette.ams.ChannelServiceAgendaItem;
import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.ams.MessageMonitorAgendaItem;
import laser.juliette.ams.ResourceManagerAgendaItem;
import laser.juliette.ams.TimerServiceAgendaItem;
import laser.juliette.rmiams.server.api.RemoteAgenda;
import laser.juliette.rmiams.server.api.RemoteAgendaItem;
import laser.juliette.runtime.RuntimeFactory;

/**
 * Shows a RemoteAgendaItem of the AMS service as an AgendaItem, to the
 * interpreter, to its services and to its users. Two adapters of one remote
 * item are equal.
 */
@SuppressWarnings("all")
public class AgendaItemAdapter implements AgendaItem, InterpreterAgendaItem,
		ResourceManagerAgendaItem, MessageMonitorAgendaItem, TimerServiceAgendaItem,
		ChannelServiceAgendaItem, AbortServiceAgendaItem, Serializable {
	public AgendaItemAdapter(RemoteAgendaItem item) {
		this.item = item;
	}

	/**
	 * Gets the remote item that this adapter shows.
	 */
	public RemoteAgendaItem getDelegate() {
		return item;
	}

	/**
	 * Gets the agenda on which this item is posted, or null.
	 */
	public Agenda getAgenda() throws AMSException {
		try {
			RemoteAgenda agenda = item.getAgenda();
			// A null agenda means the item is not posted and is passed on as null. Otherwise a new
			// AgendaAdapter is made on each call, and it equals earlier ones because AgendaAdapter
			// compares remote agendas.
			return agenda == null ? null : new AgendaAdapter(agenda);
		} catch (RemoteException e) {
			// Only the text of the RemoteException reaches the AMSException; the exception itself
			// is not attached as a cause.
			throw new AMSException(e.toString());
		}
	}

	public AgendaItem getParent() throws AMSException {
		try {
			RemoteAgendaItem parent = item.getParent();
			// Gives null for a top-level item. A parent gets a fresh adapter, which the tests
			// expect to equal the adapter the caller already holds for that item.
			return parent == null ? null : new AgendaItemAdapter(parent);
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	public int getPID() throws AMSException {
		try {
			return item.getPID();
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	public RuntimeFactory getRuntimeFactory() throws AMSException {
		try {
			return item.getRuntimeFactory();
		} catch (RemoteException e) {
			throw new AMSException(e.toString());
		}
	}

	public void addAgendaItemListener(AgendaItemListener l) throws AMSException {
		// The first listener call of any kind makes the ListenerManager register with the AMS
		// service. A RemoteException there surfaces here as an AMSException.
		AgendaAdapter.manager().addAgendaItemListener(this, l);
	}

	public void removeAgendaItemListener(AgendaItemListener l) throws AMSException {
		AgendaAdapter.manager().removeAgendaItemListener(this, l);
	}

	public void addAgendaItemStateListener(AgendaItemStateListener l) throws AMSException {
		AgendaAdapter.manager().addAgendaItemStateListener(this, l);
	}

	public void removeAgendaItemStateListener(AgendaItemStateListener l) throws AMSException {
		AgendaAdapter.manager().removeAgendaItemStateListener(this, l);
	}

	public void addAgendaItemHierarchyListener(AgendaItemHierarchyListener l) throws AMSException {
		AgendaAdapter.manager().addAgendaItemHierarchyListener(this, l);
	}

	public void removeAgendaItemHierarchyListener(AgendaItemHierarchyListener l) throws AMSException {
		AgendaAdapter.manager().removeAgendaItemHierarchyListener(this, l);
	}

	public boolean equals(Object o) {
		// Only the remote items are compared. This is what lets getParent's fresh adapter equal
		// the root adapter in the tests.
		return o instanceof AgendaItemAdapter && item.equals(((AgendaItemAdapter) o).item);
	}

	public int hashCode() {
		return item.hashCode();
	}

	private RemoteAgendaItem item;
}
