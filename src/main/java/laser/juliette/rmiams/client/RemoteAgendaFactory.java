/*
 * Hands out agendas as AgendaAdapter objects around the named agenda fetched from the manager that
 * AMSFactory supplies. A RemoteException is reported as an AMSException holding its text.
 */
package laser.juliette.rmiams.client;

import java.rmi.RemoteException;

import javax.security.auth.Subject;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaFactory;

/**
 * The implementation of the Agenda Factory for a remote environment.
 */
@SuppressWarnings("all")
public class RemoteAgendaFactory implements AgendaFactory {
  public RemoteAgendaFactory() {
  }

  public Agenda getAgenda(String name, Subject us) throws AMSException {
	try {
		return new AgendaAdapter(AMSFactory.getInstance().getAMS().getAgenda(name));
  	} catch (RemoteException ex) {
  		throw new AMSException(ex.toString());
  	}
  }
}
