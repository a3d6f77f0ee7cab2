/*
 * JUnit tests of resolved bindings, built over structural nodes from StructureFactoryImpl and
 * wrapped by AdapterFactoryImpl. One test checks how bound names split into field accessors and
 * that an unparsable name throws. The other builds a module of steps and connectors and checks
 * that a channel used inside one step resolves to a declaration in an outer step.
 */
package laser.lj.xml.resolved.test;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.ast.ASTNode;
import laser.lj.ast.resolved.Binding;
import laser.lj.ast.resolved.ChannelBinding;
import laser.lj.ast.resolved.UnparsableDeclarationException;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class BindingTests extends TestCase {

	private StructureFactoryImpl factory = new StructureFactoryImpl();
	private AdapterFactoryImpl adapter = new AdapterFactoryImpl();

	public void testFieldAccessors() throws Exception {
		ScopeBinding binding = factory.createNewScopeBinding();
		binding.setNameInParent("order.items[].price");
		// "order..price" has an empty part between the dots, which the pattern in
		// ResolvedBindingImpl.parse rejects, so reading the child's accessors must throw.
		binding.setNameInChild("order..price");
		// A null path is enough here because reading accessors only parses names and never
		// searches a module.
		laser.lj.ast.resolved.ScopeBinding resolved = (laser.lj.ast.resolved.ScopeBinding) adapter.wrapAsResolvedNode(binding, null);
		// parse puts a dot before the collection-element marker and splits on dots, giving order,
		// items, the marker and price; dropping the declaration's name leaves the three expected
		// accessors.
		assertEquals(Arrays.asList("items", Binding.COLLECTION_ELEMENT, "price"), Arrays.asList(resolved.getFieldAccessorsForDeclarationInParent()));
		try {
			resolved.getFieldAccessorsForDeclarationInChild();
			fail("Read an unparsable name");
		} catch (UnparsableDeclarationException e) {
		}
	}

	/**
	 * The channel is declared in the step that holds a reference to the binding's source; another
	 * reference to that source stands alone in the module.
	 */
	public void testChannelDeclarationInOuterStep() throws Exception {
		// Root declares "channel" and holds a substep reference to Worker by name, which links
		// Worker to a step that declares it; the second reference stands in the module as a
		// fragment of its own.
		laser.lj.ast.structure.mutable.Module module = factory.createNewModule();
		StepDeclaration root = step("Root", "channel");
		module.addProcessFragment(root);
		StepReference reference = factory.createNewStepReference();
		reference.setTargetStepName("Worker");
		root.addSubstep(connector(reference));
		StepReference fragment = factory.createNewStepReference();
		fragment.setTargetStepName("Worker");
		module.addProcessFragment(fragment);

		StepDeclaration worker = step("Worker", "local");
		module.addProcessFragment(worker);
		// Leaf declares "in", the name the binding uses in the child, so the connector's target
		// holds that declaration.
		SubstepConnector conn = connector(step("Leaf", "in"));
		laser.lj.ast.structure.mutable.ChannelBinding binding = factory.createNewChannelBinding();
		binding.setChannelName("channel");
		binding.setNameInChild("in");
		conn.addBinding(binding);
		worker.addSubstep(conn);

		// The path holds one module, so the search for "channel" starts at Worker, the source of
		// conn, and covers only that module's fragments.
		List<Module> path = Arrays.<Module>asList(module);
		ChannelBinding resolved = (ChannelBinding) adapter.wrapAsResolvedNode((ASTNode) binding, path);
		// Root has exactly one declaration, so the iterator's first element is the "channel"
		// declaration the lookup must find.
		assertEquals(root.getDeclarations().iterator().next(), resolved.getChannelDeclaration());
	}

	/**
	 * Builds a named step with exactly one interface declaration of the given name.
	 */
	private StepDeclaration step(String name, String declaration) throws Exception {
		StepDeclaration step = factory.createNewStepDeclaration();
		step.setStepName(name);
		InterfaceDeclaration decl = factory.createNewInterfaceDeclaration();
		decl.setName(declaration);
		step.addDeclaration(decl);
		return step;
	}

	/**
	 * Builds a substep connector aimed at the given step; the caller adds it to its source step.
	 */
	private SubstepConnector connector(laser.lj.ast.structure.Step target) throws Exception {
		SubstepConnector conn = factory.createNewSubstepConnector();
		conn.setTarget(target);
		return conn;
	}

}
