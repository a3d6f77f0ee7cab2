package laser.juliette.rmiams.client;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import laser.juliette.rmiams.server.api.RemoteAgendaManager;

/**
 * Finds the AMS service of the server named by the laser.juliette.server
 * setting (this machine by default) in its RMI registry.
 */
public class AMSFactory {
	private AMSFactory() {
	}

	/**
	 * Gets the single AMSFactory instance.
	 */
	public static AMSFactory getInstance() {
		return factory;
	}

	/**
	 * Gets the AMS service bound as laser.juliette.processserver.
	 */
	public RemoteAgendaManager getAMS() throws RemoteException {
		try {
			return (RemoteAgendaManager) Naming.lookup("rmi://" +
				System.getProperty("laser.juliette.server", "localhost") +
				"/laser.juliette.processserver");
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		} catch (NotBoundException e) {
			throw new RemoteException("Cannot find the AMS service: ", e);
		}
	}

	private static AMSFactory factory = new AMSFactory();
}
