/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.rmi.Remote;
import java.rmi.RemoteException;

import laser.juliette.runtime.RuntimeFactory;
import laser.lj.Step;

/**
 * An item of the agenda server.
 */
public interface RemoteAgendaItem extends Remote {
	public RemoteAgendaItem getParent() throws RemoteException;

	public Step getStep() throws RemoteException;

	public int getPID() throws RemoteException;

	public RuntimeFactory getRuntimeFactory() throws RemoteException;

	/**
	 * Returns the agenda on which this item is posted, or null.
	 */
	public RemoteAgenda getAgenda() throws RemoteException;
}
