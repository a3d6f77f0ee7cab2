package laser.juliette.rmiams.client;

import java.rmi.RemoteException;

import javax.security.auth.Subject;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaFactory;
import laser.juliette.rmiams.server.AMSService;

/**
 * The implementation of the Agenda Factory interface for a local RMI AMS.
 */
public class LocalAgendaFactory implements AgendaFactory {
  public Agenda getAgenda(String name, Subject s) throws AMSException {
	try {
		return new AgendaAdapter(AMSService.getAMS().getAgenda(name));
	} catch (RemoteException ex) {
		throw new AMSException(ex.toString());
	}
  }
}
