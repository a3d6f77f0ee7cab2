/*
 * Stand-in for the agenda server (the AMS service), which this project does not hold: a small
 * working server that keeps agendas by name and items, posts and removes items, changes their
 * state, starts the processes handed to it, and tells every RemoteListener of it all. It serves
 * this machine only: its RMI registry (the default port) and objects listen on the loopback
 * address.
 */
package laser.juliette.rmiams.server;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.rmiams.client.AgendaItemAdapter;
import laser.juliette.rmiams.server.api.RemoteAMSEvent;
import laser.juliette.rmiams.server.api.RemoteAgenda;
import laser.juliette.rmiams.server.api.RemoteAgendaItem;
import laser.juliette.rmiams.server.api.RemoteAgendaManager;
import laser.juliette.rmiams.server.api.RemoteListener;
import laser.juliette.rmiams.server.api.RemoteProcessStarter;
import laser.juliette.runtime.RuntimeFactory;
import laser.lj.Step;

/**
 * The agenda server of this JVM.
 */
@SuppressWarnings("all")
public class AMSService extends UnicastRemoteObject implements RemoteAgendaManager {
	private AMSService() throws RemoteException {
	}

	/**
	 * Returns the server of this JVM, starting it on first use: it binds itself as
	 * laser.juliette.processserver in an RMI registry that it makes on this machine.
	 */
	public static synchronized RemoteAgendaManager getAMS() throws RemoteException {
		if (service == null) {
			System.setProperty("java.rmi.server.hostname",
				InetAddress.getLoopbackAddress().getHostAddress());
			try {
				if (RMISocketFactory.getSocketFactory() == null)
					RMISocketFactory.setSocketFactory(new LoopbackSocketFactory());
			} catch (IOException e) {
				throw new RemoteException("Cannot set the socket factory", e);
			}
			service = new AMSService();
			LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind(
				"laser.juliette.processserver", service);
		}
		return (RemoteAgendaManager) toStub(service);
	}

	/**
	 * Makes a process known to the process starters under that name; a starter of it posts its
	 * root item on the agenda of the same name.
	 */
	public static void registerProcess(String name, Step root) throws RemoteException {
		getAMS();
		synchronized (service.processes) {
			service.processes.put(name, root);
		}
	}

	/**
	 * Changes the state of an item by a command, such as "started" or "completed", and tells
	 * every listener.
	 */
	public static void changeState(RemoteAgendaItem item, String command) throws RemoteException {
		getAMS();
		service.deliver(new RemoteAMSEvent(3, item, command));
	}

	public RemoteAgenda getAgenda(String name) throws RemoteException {
		synchronized (agendas) {
			if (!agendas.containsKey(name))
				agendas.put(name, (RemoteAgenda) toStub(new Agenda()));
			return agendas.get(name);
		}
	}

	public RemoteAgendaItem createItem(RemoteAgendaItem parent, Step step, int pid, RuntimeFactory rf)
			throws RemoteException {
		Item item = new Item(parent, step, pid, rf);
		RemoteAgendaItem stub = (RemoteAgendaItem) toStub(item);
		items.put(stub, item);
		return stub;
	}

	public void addRemoteListener(RemoteListener l) throws RemoteException {
		listeners.add(l);
	}

	public RemoteProcessStarter createProcessStarter(String process, Map<String, Serializable> input)
			throws RemoteException {
		Step root;
		int pid;
		synchronized (processes) {
			if (!processes.containsKey(process))
				throw new RemoteException("No process named " + process);
			root = processes.get(process);
			pid = ++pids;
		}
		return new Starter(createItem(null, root, pid, null), getAgenda(process));
	}

	private void deliver(RemoteAMSEvent ev) throws RemoteException {
		for (RemoteListener l : listeners)
			l.deliverEvent(ev);
	}

	/**
	 * An agenda: posting an item sets the item's agenda, removing it clears it.
	 */
	private class Agenda extends UnicastRemoteObject implements RemoteAgenda {
		Agenda() throws RemoteException {
		}

		public void post(RemoteAgendaItem item) throws RemoteException {
			items.get(item).agenda = (RemoteAgenda) toStub(this);
			deliver(new RemoteAMSEvent(1, this, item));
		}

		public void remove(RemoteAgendaItem item) throws RemoteException {
			items.get(item).agenda = null;
			deliver(new RemoteAMSEvent(2, this, item));
		}
	}

	private class Item extends UnicastRemoteObject implements RemoteAgendaItem {
		Item(RemoteAgendaItem parent, Step step, int pid, RuntimeFactory rf) throws RemoteException {
			this.parent = parent;
			this.step = step;
			this.pid = pid;
			this.runtimeFactory = rf;
		}

		public RemoteAgendaItem getParent() {
			return parent;
		}

		public Step getStep() {
			return step;
		}

		public int getPID() {
			return pid;
		}

		public RuntimeFactory getRuntimeFactory() {
			return runtimeFactory;
		}

		public RemoteAgenda getAgenda() {
			return agenda;
		}

		private RemoteAgendaItem parent;
		private Step step;
		private int pid;
		private RuntimeFactory runtimeFactory;
		private volatile RemoteAgenda agenda;
	}

	/**
	 * Starts a process by posting its root item on an agenda.
	 */
	private class Starter extends UnicastRemoteObject implements RemoteProcessStarter {
		Starter(RemoteAgendaItem item, RemoteAgenda agenda) throws RemoteException {
			this.item = item;
			this.agenda = agenda;
		}

		public InterpreterAgendaItem getItem() {
			return new AgendaItemAdapter(item);
		}

		public void post() throws RemoteException {
			agenda.post(item);
		}

		private RemoteAgendaItem item;
		private RemoteAgenda agenda;
	}

	/**
	 * Makes RMI listen on the loopback address only.
	 */
	private static class LoopbackSocketFactory extends RMISocketFactory {
		public Socket createSocket(String host, int port) throws IOException {
			return new Socket(host, port);
		}

		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		}
	}

	private static AMSService service;
	private static int pids;

	private Map<String, RemoteAgenda> agendas = new HashMap<String, RemoteAgenda>();
	private Map<RemoteAgendaItem, Item> items = new ConcurrentHashMap<RemoteAgendaItem, Item>();
	private Map<String, Step> processes = new HashMap<String, Step>();
	private List<RemoteListener> listeners = new CopyOnWriteArrayList<RemoteListener>();
}
