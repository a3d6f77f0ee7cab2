/*
 * Builds a small model in memory and wraps its root as a Step, then as a remote step, and binds it
 * in an RMI registry created on a free loopback port. It looks the binding up again through a
 * registry client and checks the copy that comes back: its name, kind, parameter, substep order
 * and parent, handler trigger and continuation, and prerequisite. The registry is unexported in
 * the finally block, so its port is released even when an assertion fails.
 */
package laser.lj.remote.test;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.Step;
import laser.lj.ast.FactoryFactory;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration.DeclarationKind;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.StepDeclaration.StepKind;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.remote.RemoteStepFactory;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Hands a wrapped Step of a model through an RMI registry on this machine and navigates the
 * copy that comes back, as another JVM would.
 */
public class RemoteStepTests extends TestCase {

	public void testStepThroughRegistry() throws Exception {
		// Makes every object exported in this JVM advertise localhost in its stubs, so calls back
		// to the wrapped step stay on the loopback interface.
		System.setProperty("java.rmi.server.hostname", "localhost");
		// Binding to port 0 lets the system choose a free port; the probe is closed at once so the
		// registry can take that same port number.
		ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		int port = probe.getLocalPort();
		probe.close();
		Registry registry = LocateRegistry.createRegistry(port);
		try {
			StructureFactory factory = FactoryFactory.createStructureFactory();
			Module module = factory.createNewModule();
			StepDeclaration root = step(factory, "root", StepKind.SEQUENTIAL);
			InterfaceDeclaration x = factory.createNewInterfaceDeclaration();
			x.setName("x");
			x.setDeclarationKind(DeclarationKind.IN_PARAMETER);
			root.addDeclaration(x);
			((laser.lj.ast.structure.mutable.Module) module).addProcessFragment(root);
			// Two leaf substeps, so "second" sits at index 1 of the root's substep list.
			for(String name : new String[] {"first", "second"}) {
				SubstepConnector substep = factory.createNewSubstepConnector();
				substep.setTarget(step(factory, name, StepKind.LEAF));
				root.addSubstep(substep);
			}
			HandlerConnector handler = factory.createNewHandlerConnector();
			handler.setTarget(step(factory, "handler", StepKind.LEAF));
			handler.setContinuationAction(ContinuationAction.RESTART);
			handler.setException(new AggregateInstanceDescriptor("Failure"));
			root.addHandler(handler);
			// The path holds the one module that declares every step, and it is used to resolve
			// the tree.
			Step local = FactoryFactory.createASTNodeAdapterFactory().wrapAsStep(root,
				Collections.singletonList(module));
			registry.bind("root", new Holder(new RemoteStepFactory().wrapAsRemoteStep(local)));

			// The lookup goes through a registry stub over a socket, so the Holder that comes back
			// is a deserialized copy and not the object that was bound.
			Step copy = ((Holder)LocateRegistry.getRegistry("localhost", port).lookup("root")).step;
			assertEquals("root", copy.getName());
			assertTrue(copy.isSequential());
			assertEquals("x", copy.getParameters().iterator().next().getName());
			List<Step> substeps = copy.getSubsteps();
			assertEquals("second", substeps.get(1).getName());
			assertTrue(substeps.get(1).isLeaf());
			// Both arguments come from the copy, so the index is found on the far side: "second"
			// is the second substep connector, giving 1.
			assertEquals(1, copy.indexOf(substeps.get(1)));
			assertEquals(copy, substeps.get(1).getParent());
			Step caught = copy.getHandlers().get(0);
			assertTrue(caught.isHandler());
			assertSame(ContinuationAction.RESTART, caught.getContinuationAction());
			assertEquals("Failure", caught.getTrigger().getObjectType());
			// A handler hangs from a handler connector rather than a substep connector, so it has
			// no substep index.
			assertEquals(-1, copy.indexOf(caught));
			assertFalse(copy.hasPrerequisite());
			assertTrue(copy.getPrerequisite().isRequisite());
		}
		finally {
			// Passing true unexports the registry even if calls are still in progress, which frees
			// the port for later tests.
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}

	/**
	 * Makes a bare step with a name and kind and no declarations.
	 */
	private static StepDeclaration step(StructureFactory factory, String name, StepKind kind) {
		StepDeclaration step = factory.createNewStepDeclaration();
		step.setStepName(name);
		step.setStepKind(kind);
		return step;
	}

	/**
	 * Carries a Step by value through the registry: it is Remote but never exported.
	 */
	private static class Holder implements Remote, Serializable {
		/**
		 * The step carried inside the holder, sent along with it when the holder is serialized.
		 */
		Step step;

		Holder(Step step) {
			this.step = step;
		}
	}
}
