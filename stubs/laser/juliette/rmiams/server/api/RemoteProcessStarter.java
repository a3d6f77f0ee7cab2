/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.rmi.Remote;
import java.rmi.RemoteException;

import laser.juliette.ams.InterpreterAgendaItem;

/**
 * Starts one process of the agenda server.
 */
public interface RemoteProcessStarter extends Remote {
	/**
	 * Returns the root item of the process.
	 */
	public InterpreterAgendaItem getItem() throws RemoteException;

	/**
	 * Posts the root item.
	 */
	public void post() throws RemoteException;
}
