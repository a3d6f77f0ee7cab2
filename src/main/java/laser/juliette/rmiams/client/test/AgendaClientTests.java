/*
 * Tests the agenda client adapters against the AMS service running in the same JVM. The test class
 * is itself the listener for agenda, hierarchy, state and item events, and each callback appends
 * its own name to heard. One run registers a process, starts it, makes a child item, posts and
 * removes the child, and changes the child's state. The whole recorded sequence is then compared
 * at once, which checks both which events are delivered and their order.
 */
package laser.juliette.rmiams.client.test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import junit.framework.TestCase;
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
import laser.juliette.ams.InterpreterAgenda;
import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.rmiams.client.AgendaItemAdapter;
import laser.juliette.rmiams.client.AgendaTransaction;
import laser.juliette.rmiams.client.ProcessStarter;
import laser.juliette.rmiams.client.RemoteAgendaFactory;
import laser.juliette.rmiams.client.RemoteAgendaItemFactory;
import laser.juliette.rmiams.server.AMSService;

/**
 * Runs the agenda client against the stand-in agenda server of this JVM.
 */
public class AgendaClientTests extends TestCase implements AgendaListener,
		AgendaItemHierarchyListener, AgendaItemStateListener, AgendaItemListener {
	public void testPostRemoveAndStateChangeAreHeard() throws Exception {
		// The process is registered with a null model step, and the child below is instantiated
		// with a null step too. So this test does not load any model.
		AMSService.registerProcess("P", null);
		AgendaItem root = new ProcessStarter("P", new HashMap<String, Serializable>()).getItem();
		Agenda agenda = new RemoteAgendaFactory().getAgenda("P", null);
		InterpreterAgendaItem child =
			new RemoteAgendaItemFactory().instantiate((InterpreterAgendaItem) root, null);
		// Passes only because a fresh parent adapter equals the root adapter by their remote
		// items.
		assertEquals(root, ((AgendaItem) child).getParent());
		assertEquals(root.getPID(), ((AgendaItem) child).getPID());

		// Listeners are attached after the child is made, so creating it adds nothing to heard.
		agenda.addAgendaListener(this);
		root.addAgendaItemHierarchyListener(this);
		((AgendaItem) child).addAgendaItemStateListener(this);
		((AgendaItem) child).addAgendaItemListener(this);
		AgendaTransaction transaction = new AgendaTransaction();
		transaction.post((InterpreterAgenda) agenda, child);
		// While posted, the child reports an agenda equal to the one it was posted on.
		assertEquals(agenda, ((AgendaItemAdapter) child).getAgenda());
		transaction.remove(child);
		// After removal the child reports no agenda.
		assertNull(((AgendaItemAdapter) child).getAgenda());
		AMSService.changeState(((AgendaItemAdapter) child).getDelegate(), "completed");
		// Each agenda event is followed by the matching hierarchy event on the parent, and the
		// state event comes before the item-level completed callback. Any change to delivery order
		// fails this assertion.
		assertEquals(Arrays.asList("posted", "childPosted", "removed", "childRemoved",
			"stateChanged", "completed"), heard);
	}

	public void posted(AgendaEvent e) {
		heard.add("posted");
	}

	public void removed(AgendaEvent e) {
		heard.add("removed");
	}

	public void childPosted(AgendaItemHierarchyEvent e) {
		heard.add("childPosted");
	}

	public void childRemoved(AgendaItemHierarchyEvent e) {
		heard.add("childRemoved");
	}

	public void stateChanged(AgendaItemStateEvent e) {
		heard.add("stateChanged");
	}

	public void started(AgendaItemEvent e) {
		heard.add("started");
	}

	public void optedOut(AgendaItemEvent e) {
		heard.add("optedOut");
	}

	public void retracted(AgendaItemEvent e) {
		heard.add("retracted");
	}

	public void completed(AgendaItemEvent e) {
		heard.add("completed");
	}

	public void terminated(AgendaItemEvent e) {
		heard.add("terminated");
	}

	public void cancelled(AgendaItemEvent e) {
		heard.add("cancelled");
	}

	/**
	 * JUnit 3 makes a new instance for each test method, so every test starts with an empty list.
	 */
	private List<String> heard = new ArrayList<String>();
}
