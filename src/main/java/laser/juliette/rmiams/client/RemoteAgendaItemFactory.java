/*
 * Works like the local item factory but reaches the agenda manager through
 * AMSFactory.getInstance().getAMS() on each call. Each created item is wrapped in an
 * AgendaItemAdapter, and a RemoteException becomes an AMSException with the exception's text.
 */
package laser.juliette.rmiams.client;

import java.rmi.RemoteException;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.AgendaItemFactory;
import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.rmiams.server.api.RemoteAgendaItem;
import laser.juliette.rmiams.server.api.RemoteAgendaManager;
import laser.juliette.runtime.RuntimeFactory;
import laser.lj.Step;

/**
 * The implementation of the Remote Agenda Item Factory interface for an RMI AMS
 */
  public class RemoteAgendaItemFactory implements AgendaItemFactory {
  /**
   * The parent must be an AgendaItemAdapter so its delegate can be passed to createItem. The child
   * gets the parent's PID and runtime factory.
   */
  public InterpreterAgendaItem instantiate(InterpreterAgendaItem parent, Step c) throws AMSException {
	try {
		RemoteAgendaManager a = AMSFactory.getInstance().getAMS();
  		return new AgendaItemAdapter(a.createItem(((AgendaItemAdapter) parent).
  					getDelegate(), c, ((AgendaItem) parent).getPID(),
  					parent.getRuntimeFactory()));
  	} catch (RemoteException e) {
  		throw new AMSException(e.toString());
  	}
  }

  public InterpreterAgendaItem instantiate(Step p, int pid, RuntimeFactory rf) throws AMSException {
	try {
		RemoteAgendaManager a = AMSFactory.getInstance().getAMS();
	  	// A null parent is passed; the PID and runtime factory are the caller's.
	  	return new AgendaItemAdapter(a.createItem(null, p, pid, rf));
	} catch (RemoteException e) {
		throw new AMSException(e.toString());
	}
  }

  public InterpreterAgendaItem copy(InterpreterAgendaItem a) throws AMSException {
	try {
		RemoteAgendaManager ams = AMSFactory.getInstance().getAMS();
		RemoteAgendaItem delegate = ((AgendaItemAdapter) a).getDelegate();
		// Rebuilds an item from the source delegate's parent and step plus the source's PID and
		// runtime factory.
		return new AgendaItemAdapter(ams.createItem(delegate.getParent(),
  		 	delegate.getStep(), ((AgendaItem) a).getPID(), a.getRuntimeFactory()));
	} catch	(RemoteException e) {
		throw new AMSException(e.toString());
	}
  }
}
