package laser.lj.remote.test;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

import laser.lj.InterfaceDeclarationSet;
import laser.lj.Step;
import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.remote.RemoteStepFactory;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Hands a wrapped Step through an RMI registry on this machine and navigates the copy
 * that comes back, as another JVM would.
 */
public class RemoteStepTests extends TestCase {

	public void testStepThroughRegistry() throws Exception {
		System.setProperty("java.rmi.server.hostname", "localhost");
		if(RMISocketFactory.getSocketFactory()==null)
			RMISocketFactory.setSocketFactory(new LoopbackSocketFactory());
		ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		int port = probe.getLocalPort();
		probe.close();
		Registry registry = LocateRegistry.createRegistry(port);
		try {
			TestStep root = new TestStep("root", "sequential", null);
			new TestStep("first", "leaf", root);
			new TestStep("second", "leaf", root);
			TestStep handler = new TestStep("handler", "leaf", root);
			root.substeps.remove(handler);
			root.handlers.add(handler);
			handler.action = ContinuationAction.RESTART;
			handler.trigger = new AggregateInstanceDescriptor("Failure");
			registry.bind("root", new Holder(new RemoteStepFactory().wrapAsRemoteStep(root)));

			Step copy = ((Holder)LocateRegistry.getRegistry("localhost", port).lookup("root")).step;
			assertEquals("root", copy.getName());
			assertTrue(copy.isSequential());
			List<Step> substeps = copy.getSubsteps();
			assertEquals("second", substeps.get(1).getName());
			assertTrue(substeps.get(1).isLeaf());
			assertEquals(1, copy.indexOf(substeps.get(1)));
			assertEquals(copy, substeps.get(1).getParent());
			Step caught = copy.getHandlers().get(0);
			assertTrue(caught.isHandler());
			assertSame(ContinuationAction.RESTART, caught.getContinuationAction());
			assertEquals(handler.trigger, caught.getTrigger());
			assertFalse(copy.hasPrerequisite());
			assertTrue(copy.getPrerequisite().isRequisite());
			assertEquals(copy, copy.getPrerequisite().getParent());
		}
		finally {
			UnicastRemoteObject.unexportObject(registry, true);
			Field table = Class.forName("laser.lj.remote.InternalStepFactory").getDeclaredField("table");
			table.setAccessible(true);
			for(Object wrapper : ((Map<?,?>)table.get(null)).values())
				UnicastRemoteObject.unexportObject((Remote)wrapper, true);
		}
	}

	/**
	 * Carries a Step by value through the registry: it is Remote but never exported.
	 */
	private static class Holder implements Remote, Serializable {
		Step step;

		Holder(Step step) {
			this.step = step;
		}
	}

	/**
	 * Keeps every RMI server socket on the loopback address.
	 */
	private static class LoopbackSocketFactory extends RMISocketFactory {
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		}

		public Socket createSocket(String host, int port) throws IOException {
			return new Socket(host, port);
		}
	}

	/**
	 * A server Step with a name, a kind, a parent, substeps and handlers, and, as a
	 * handler, a continuation action and a trigger; it has no requisites, reactions,
	 * declarations or bindings.
	 */
	private static class TestStep implements Step {
		String name;
		String kind;
		TestStep parent;
		List<Step> substeps = new ArrayList<Step>();
		List<Step> handlers = new ArrayList<Step>();
		ContinuationAction action;
		AggregateInstanceDescriptor trigger;

		TestStep(String name, String kind, TestStep parent) {
			this.name = name;
			this.kind = kind;
			this.parent = parent;
			if(parent!=null)
				parent.substeps.add(this);
		}

		public boolean isNull() { return false; }
		public String getName() { return name; }
		public boolean isReference() { return false; }
		public boolean isSequential() { return kind.equals("sequential"); }
		public boolean isParallel() { return kind.equals("parallel"); }
		public boolean isChoice() { return kind.equals("choice"); }
		public boolean isTry() { return kind.equals("try"); }
		public boolean isLeaf() { return kind.equals("leaf"); }
		public boolean hasParent() { return parent!=null; }
		public Step getParent() { return parent; }
		public List<Step> getSubsteps() { return substeps; }
		public List<Step> getHandlers() { return handlers; }
		public List<Step> getReactions() { return new ArrayList<Step>(); }
		public int indexOf(Step step) { return substeps.indexOf(step); }
		public boolean hasPrerequisite() { return false; }
		public Step getPrerequisite() { return null; }
		public String getPrerequisiteExpression() { return null; }
		public AggregateInstanceDescriptor getPrerequisiteExpressionException() { return null; }
		public boolean hasPostrequisite() { return false; }
		public Step getPostrequisite() { return null; }
		public String getPostrequisiteExpression() { return null; }
		public AggregateInstanceDescriptor getPostrequisiteExpressionException() { return null; }
		public boolean isRequisite() { return false; }
		public boolean isReaction() { return false; }
		public boolean isHandler() { return action!=null; }
		public AggregateInstanceDescriptor getTrigger() { return trigger; }
		public InterfaceDeclaration getMessageParameter() { return null; }
		public InterfaceDeclaration getExceptionParameter() { return null; }
		public ContinuationAction getContinuationAction() { return action; }
		public int getMinimumCardinality() { return 1; }
		public int getMaximumCardinality() { return 1; }
		public InterfaceDeclaration getCardinalityControllingParameter() { return null; }
		public String getCardinalityPredicate() { return null; }
		public InterfaceDeclarationSet getParameters() { return new InterfaceDeclarationSet(); }
		public InterfaceDeclarationSet getDeclarations(InterfaceDeclaration.DeclarationKind kind) { return new InterfaceDeclarationSet(); }
		public Set<Binding> getBindingsFor(String identifier) { return new HashSet<Binding>(); }
		public Set<AggregateInstanceDescriptor> getAborters() { return new HashSet<AggregateInstanceDescriptor>(); }
	}
}
