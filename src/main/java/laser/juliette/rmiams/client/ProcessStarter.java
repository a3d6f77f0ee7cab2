/*
 * Looks up an agenda manager in the RMI registry, asks it for a process starter for a named
 * process and input map, and keeps that starter for getItem and post. Lookup and creation failures
 * surface from the constructor.
 */
package laser.juliette.rmiams.client;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Map;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.InterpreterAgendaManager;
import laser.juliette.rmiams.server.api.RemoteAgendaManager;
import laser.juliette.rmiams.server.api.RemoteProcessStarter;

/**
 * This class uses an RMI interface to a server-side process starter to invoke a
 * process.
 */
 @SuppressWarnings("all")
public class ProcessStarter {
  public ProcessStarter(String process, Map<String, Serializable> input) 
  													throws ProcessInvocationException {
	try {
	  	// look up the server in the RMI registry
	  	RemoteAgendaManager ams = (RemoteAgendaManager) Naming.lookup("rmi://" +
	  		System.getProperty("laser.juliette.server", "localhost") +
  			          "/laser.juliette.processserver");
  	
  	// and now get the remote process starter
  	starter = ams.createProcessStarter(process, input);
	} catch (RemoteException ex) {
		throw new ProcessInvocationException("Cannot create process starter: ", ex);
	} catch (MalformedURLException e1) {
		// The prefix and suffix are fixed, so only the host property can make the URL malformed.
		// That case is rethrown unchecked rather than as ProcessInvocationException.
		throw new RuntimeException(e1);
	} catch (NotBoundException e) {
		throw new ProcessInvocationException("Cannot create process starter: ", e);
	}
  }
  
  public AgendaItem getItem() {
	// Passes the starter's item through the interpreter's wrapper factory. Remote failures here
	// and in post become RuntimeException.
	try {
		return InterpreterAgendaManager.getAgendaManagerWrapperFactory().
			wrapAsAgendaItem(starter.getItem());
	} catch (RemoteException e) {
		throw new RuntimeException(e);
	}
  }
  
  public void post() throws AMSException {
	try {
		starter.post();
	} catch (RemoteException e) {
		throw new RuntimeException(e);
	}
  }
  
  private RemoteProcessStarter starter;
}
