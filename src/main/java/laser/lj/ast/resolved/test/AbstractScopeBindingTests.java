/*
 * Abstract JUnit suite for resolving both names of a ScopeBinding through the adapter factory.
 * setUp builds one module where step Root declares "parent" and reaches step Child, which declares
 * "child", through a SubstepConnector holding one binding from "parent" to "child.field". The
 * parent-side name is expected to resolve among Root's declarations and the child-side name among
 * Child's; the dotted child name is still expected to resolve to the "child" declaration. Tests
 * break a name or add a duplicate declaration before wrapping, and each wrap reaches the binding
 * through conn.getBindings().
 */
package laser.lj.ast.resolved.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.resolved.UnresolvedReferenceException;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;

public abstract class AbstractScopeBindingTests extends TestCase {
	private InterfaceDeclaration decl;
	private StepDeclaration child;
	private StepDeclaration parent;
	private StructureFactory factory;
	private ScopeBinding binding;
	private SubstepConnector conn;
	private InterfaceDeclaration decl2;
	private ASTNodeAdapterFactory adapter;
	private List<Module> path = new ArrayList<Module>();
	
	/**
	 * Final so the order is fixed: subclass _setUp, then the adapter factory, then the tree built
	 * with the structure factory.
	 */
	@Override
	protected final void setUp() throws Exception {
		super.setUp();
		_setUp();
		this.adapter = _getAdapterFactoryInstance();
		this.createTestHarness();
	}

	/**
	 * Empty hook for subclass-specific initialisation, run before either factory getter is called.
	 */
	protected void _setUp() throws Exception {		
	}

	protected abstract ASTNodeAdapterFactory _getAdapterFactoryInstance();
	protected abstract StructureFactory _getStructureFactoryInstance();

	private void createTestHarness() throws Exception {
		factory =  this._getStructureFactoryInstance();
		laser.lj.ast.structure.mutable.Module module = factory.createNewModule();
		path.add(module);
		parent = factory.createNewStepDeclaration();
		parent.setStepName("Root");
		decl = factory.createNewInterfaceDeclaration();
		decl.setName("parent");
		parent.addDeclaration(decl);
		module.addProcessFragment(parent);
		
		child = factory.createNewStepDeclaration();
		child.setStepName("Child");
		decl2 = factory.createNewInterfaceDeclaration();
		decl2.setName("child");
		child.addDeclaration(decl2);
		
		conn = factory.createNewSubstepConnector();
		conn.setTarget(child);
		binding = factory.createNewScopeBinding();
		// These names line up with decl and decl2; the error-path tests replace one of them with
		// "unknown".
		binding.setNameInParent("parent");
		binding.setNameInChild("child.field");
		conn.addBinding(binding);
		parent.addSubstep(conn);
	}

	public final void testResolvedBinding()throws Exception {
		// Each call wraps the first element of getBindings(); with a single binding added, that
		// element is binding.
		assertEquals(decl, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInParent());
		assertEquals(decl2, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInChild());
	}

	/**
	 * Only the parent-side name is broken, so getDeclarationInParent must throw
	 * UnresolvedReferenceException before assertEquals runs; reaching fail means it resolved.
	 */
	public final void testUnknownInParent()throws Exception {
		binding.setNameInParent("unknown");
		try {
			assertEquals(decl, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInParent());
			this.fail("Resolved unknown parameter in parent!");
		} catch (UnresolvedReferenceException e) {
		}
		
	}

	/**
	 * Only the child-side name is broken, so getDeclarationInChild must throw
	 * UnresolvedReferenceException; the expected value in the assertEquals is never reached when
	 * resolution behaves.
	 */
	public final void testUnknownInChild() throws Exception{
		binding.setNameInChild("unknown");
		try {
			assertEquals(decl, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInChild());
			this.fail("Resolved unknown parameter in child!");
		} catch (UnresolvedReferenceException e) {
		}
	}

	/**
	 * A second "parent" declaration on Root makes the parent-side lookup ambiguous, so
	 * MultipleResolutionsException is required instead of a returned decl.
	 */
	public final void testDuplicateInParent() throws Exception{
		InterfaceDeclaration dup = factory.createNewInterfaceDeclaration();
		dup.setName("parent");
		parent.addDeclaration(dup);
		try {
			assertEquals(decl, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInParent());
			this.fail("Resolved duolicate parameter in parent!");
		} catch (MultipleResolutionsException e) {
		}		
	}

	/**
	 * A second "child" declaration on Child makes the child-side lookup ambiguous, so
	 * MultipleResolutionsException is required even though the name carries the ".field" suffix.
	 */
	public final void testDuplicateChild() throws Exception{
		InterfaceDeclaration dup = factory.createNewInterfaceDeclaration();
		dup.setName("child");
		child.addDeclaration(dup);
		try {
			assertEquals(decl, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getDeclarationInChild());
			this.fail("Resolved duolicate parameter in child!");
		} catch (MultipleResolutionsException e) {
		}
	}

	/**
	 * assertEquals relies on conn.equals accepting the resolved parent, while the instanceof check
	 * requires that parent to be a resolved SubstepConnector.
	 */
	public final void testGetParentNode() throws Exception{
		assertEquals(conn, ((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getParentNode());
		assertTrue(((laser.lj.ast.resolved.ScopeBinding)adapter.wrapAsResolvedNode(conn.getBindings().iterator().next(), path)).getParentNode()
						instanceof laser.lj.ast.resolved.SubstepConnector);
	}

}
