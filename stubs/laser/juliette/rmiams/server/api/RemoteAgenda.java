/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An agenda of the agenda server.
 */
public interface RemoteAgenda extends Remote {
	public void post(RemoteAgendaItem item) throws RemoteException;

	public void remove(RemoteAgendaItem item) throws RemoteException;
}
