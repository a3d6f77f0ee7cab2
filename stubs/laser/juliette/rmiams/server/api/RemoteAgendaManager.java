/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

import laser.juliette.runtime.RuntimeFactory;
import laser.lj.Step;

/**
 * The agenda server: its agendas, its items, its listeners and its processes.
 */
public interface RemoteAgendaManager extends Remote {
	/**
	 * Returns the agenda of that name, made on first use.
	 */
	public RemoteAgenda getAgenda(String name) throws RemoteException;

	/**
	 * Makes an item, not yet posted, under the given parent (or none).
	 */
	public RemoteAgendaItem createItem(RemoteAgendaItem parent, Step step, int pid, RuntimeFactory rf)
		throws RemoteException;

	/**
	 * Has the listener told of every event of this server.
	 */
	public void addRemoteListener(RemoteListener l) throws RemoteException;

	/**
	 * Returns a starter of the process of that name, with that input.
	 */
	public RemoteProcessStarter createProcessStarter(String process, Map<String, Serializable> input)
		throws RemoteException;
}
