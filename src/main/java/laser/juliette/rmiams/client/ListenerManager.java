package laser.juliette.rmiams.client;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import laser.juliette.ams.AMSException;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaEvent;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.AgendaItemEvent;
import laser.juliette.ams.AgendaItemHierarchyEvent;
import laser.juliette.ams.AgendaItemHierarchyListener;
import laser.juliette.ams.AgendaItemListener;
import laser.juliette.ams.AgendaItemStateEvent;
import laser.juliette.ams.AgendaItemStateListener;
import laser.juliette.ams.AgendaListener;
import laser.juliette.rmiams.server.api.RemoteAMSEvent;
import laser.juliette.rmiams.server.api.RemoteAgenda;
import laser.juliette.rmiams.server.api.RemoteAgendaItem;
import laser.juliette.rmiams.server.api.RemoteListener;

/**
 * This class manages listeners in the local Java Virtual Machine environment
 * and delivers events to those listeners. A single implementation of this
 * interface must be instantiated and registered with the AMS service.
 */
class ListenerManager extends UnicastRemoteObject implements RemoteListener {
	private ListenerManager() throws java.rmi.RemoteException {
		AMSFactory.getInstance().getAMS().addRemoteListener(this);
	}

	/**
	 * Gets the single ListenerManager instance. 
	 */
	static ListenerManager getInstance() throws java.rmi.RemoteException {
		if (manager == null)
			manager = new ListenerManager();
		return manager;
	}

	/**
	 * Manages an addAgendaListener request.
	 */
	void addAgendaListener(Agenda a, AgendaListener al) {
		agendaListeners.addListener(a, al);
	}

	/**
	 * Manages a removeAgendaListener request.
	 */
	void removeAgendaListener(Agenda a, AgendaListener al) {
		agendaListeners.removeListener(a, al);
	}

	/**
	 * Manages an addAgendaItemListener request.
	 */
	void addAgendaItemListener(AgendaItem a, AgendaItemListener al) {
		itemListeners.addListener(a, al);
	}

	/**
	 * Manages a removeAgendaItemListener request.
	 */
	void removeAgendaItemListener(AgendaItem a, AgendaItemListener al) {
		itemListeners.removeListener(a, al);
	}

	/**
	 * Manages an addAgendaItemStateListener request.
	 */
	void addAgendaItemStateListener(AgendaItem a, AgendaItemStateListener al) {
		stateListeners.addListener(a, al);
	}

	/**
	 * Manages a removeAgendaItemStateListener request.
	 */
	void removeAgendaItemStateListener(AgendaItem a, AgendaItemStateListener al) {
		stateListeners.removeListener(a, al);
	}

	/**
	 * Manages an addAgendaItemHierarchyListener request.
	 */
	void addAgendaItemHierarchyListener(AgendaItem a, AgendaItemHierarchyListener al) {
		hierarchyListeners.addListener(a, al);
	}

	/**
	 * Manages a removeAgendaItemHierarchyListener request.
	 */
	void removeAgendaItemHierarchyListener(AgendaItem a, AgendaItemHierarchyListener al) {
		hierarchyListeners.removeListener(a, al);
	}

	/**
	 * This method is called by the AMS service on the server to notify the
	 * registered listeners. This method notifies the appropriate listeners
	 * based on the information contained in the RemoteAMSEvent.
	 */
	public void deliverEvent(RemoteAMSEvent ev) throws RemoteException {
		if (ev.getID() == 1) {
			// get the list of listeners
			List<AgendaListener> listeners = 
			 	agendaListeners.getListeners(new AgendaAdapter((RemoteAgenda) 
			 												   ev.getSource()));

			// deliver the events
			for (AgendaListener al : listeners) {
				al.posted(new AgendaEvent(new AgendaAdapter((RemoteAgenda) 
															ev.getSource()), 
					new AgendaItemAdapter( (RemoteAgendaItem) ev.getArgument()),
					1));
			}
			
			// deliver hierarchy events
			AgendaItem item =
			   new AgendaItemAdapter((RemoteAgendaItem) ev.getArgument());
			try {
				AgendaItem parent = item.getParent();
				List<AgendaItemHierarchyListener> childListeners =
					hierarchyListeners.getListeners(parent);
				for (AgendaItemHierarchyListener air : childListeners)
					air.childPosted(new AgendaItemHierarchyEvent(parent, item, 
					   1));
			} catch (AMSException e) {
				throw new RuntimeException("Error retrieving parent", e);
			}
		} else if (ev.getID() == 2) {
			// get the list of listeners
			List<AgendaListener> listeners = 
			 	agendaListeners.getListeners(new AgendaAdapter((RemoteAgenda) 
					ev.getSource()));

			// deliver the events
			for (AgendaListener al : listeners) {
				al.removed(new AgendaEvent(new AgendaAdapter((RemoteAgenda) 
					ev.getSource()), new AgendaItemAdapter(
					(RemoteAgendaItem) ev.getArgument()), 2));
			}
			
			// deliver hierarchy events
			AgendaItem item = new AgendaItemAdapter(
			   (RemoteAgendaItem) ev.getArgument());
			try {
				AgendaItem parent = item.getParent();
				List<AgendaItemHierarchyListener> childListeners =
					hierarchyListeners.getListeners(parent);
				for (AgendaItemHierarchyListener air : childListeners)
					air.childRemoved(new AgendaItemHierarchyEvent(parent, item,
						2));
			} catch (AMSException e) {
				throw new RuntimeException("Error retrieving parent", e);
			}
		} else {
			String command = (String) ev.getArgument();
			
			// deliver state change events
			List<AgendaItemStateListener> itemListenerList = 
				stateListeners.getListeners(
					new AgendaItemAdapter((RemoteAgendaItem) ev.getSource()));
			for (AgendaItemStateListener ail : itemListenerList)
				ail.stateChanged(new AgendaItemStateEvent(new AgendaItemAdapter(
					(RemoteAgendaItem) ev.getSource()), 
					1, command));
					
			// all the rest of the events are convenience events for the more
			// complex listeners
			if (command.equals("started")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = itemListeners.getListeners(
					new AgendaItemAdapter( (RemoteAgendaItem) ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners) {
					al.started(new AgendaItemEvent( new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()),
						   1));
				}
			}
			
			if (command.equals("optedout")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = itemListeners.getListeners(
					new AgendaItemAdapter((RemoteAgendaItem) ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
				al.optedOut(new AgendaItemEvent( new AgendaItemAdapter(
					(RemoteAgendaItem) ev.getSource()), 
					   6));
			}
			
			if (command.equals("retracted")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = 
					itemListeners.getListeners(
						new AgendaItemAdapter(
							(RemoteAgendaItem) ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
					al.retracted(new AgendaItemEvent(new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()), 
						    2));
			}
			
			if (command.equals("completed")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = 
					itemListeners.getListeners(
						new AgendaItemAdapter((RemoteAgendaItem) ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
					al.completed(new AgendaItemEvent(new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()), 
						    3));
			}
			
			if (command.equals("terminated")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = 
					itemListeners.getListeners(
						new AgendaItemAdapter((
							RemoteAgendaItem) ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
					al.terminated(new AgendaItemEvent(new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()), 
							4));
			}
			
			if (command.equals("cancelled")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = 
					itemListeners.getListeners(
						new AgendaItemAdapter((RemoteAgendaItem) 
							ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
					al.cancelled(new AgendaItemEvent(new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()), 
							   5));
			}
			
			if (command.equals("aborted")) {
				// get the list of listeners
				List<AgendaItemListener> listeners = 
					itemListeners.getListeners(
						new AgendaItemAdapter((RemoteAgendaItem) 
							ev.getSource()));

				// deliver the events
				for (AgendaItemListener al : listeners)
					al.terminated(new AgendaItemEvent(new AgendaItemAdapter(
						(RemoteAgendaItem) ev.getSource()), 
							 7));
			}
		}
	}
	
	class RegistrationManager<Key, Listener> {
		synchronized void addListener(Key key, Listener listener) {
			List<Listener> list = map.get(key);
			if (list == null) {
				list = new ArrayList<Listener>();
				map.put(key, list);
			}
			list.add(listener);
		}
		
		synchronized void removeListener(Key key, Listener listener) {
			List<Listener> list = map.get(key);
			if (list == null)
				return;
			list.remove(listener);
		}
		
		synchronized List<Listener> getListeners(Key key) {
			List<Listener> list = map.get(key);
			List<Listener> copy = new ArrayList<Listener>();
			if (list == null)
				list = new ArrayList<Listener>();
			copy.addAll(list);
			return copy;
		}
		
		private Map<Key, List<Listener>> map = new HashMap<Key, List<Listener>>();
	}

	private static ListenerManager manager;

	private RegistrationManager<Agenda, AgendaListener> agendaListeners =
		new RegistrationManager<Agenda, AgendaListener>();
	private RegistrationManager<AgendaItem, AgendaItemListener> itemListeners =
		new RegistrationManager<AgendaItem, AgendaItemListener>();
	private RegistrationManager<AgendaItem, AgendaItemStateListener> stateListeners =
		new RegistrationManager<AgendaItem, AgendaItemStateListener>();
	private RegistrationManager<AgendaItem, AgendaItemHierarchyListener> hierarchyListeners
		= new RegistrationManager<AgendaItem, AgendaItemHierarchyListener>();
}
