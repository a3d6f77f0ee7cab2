/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Hears every event of the agenda server.
 */
public interface RemoteListener extends Remote {
	public void deliverEvent(RemoteAMSEvent ev) throws RemoteException;
}
