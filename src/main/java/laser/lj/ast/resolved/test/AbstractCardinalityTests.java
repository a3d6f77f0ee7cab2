/*
 * Abstract JUnit suite that checks how a resolved Cardinality behaves once the mutable AST is
 * wrapped by an adapter factory, with subclasses supplying both factories. setUp builds a
 * one-module tree in which step Root reaches step Child through a SubstepConnector carrying a
 * Cardinality whose parameter name is "child", matching the only declaration on Child. Each test
 * wraps the mutable cardinality with the module path afresh, so edits made beforehand (renaming
 * the parameter, adding a duplicate declaration) are what resolution sees.
 */
package laser.lj.ast.resolved.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.resolved.UnresolvedReferenceException;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;

public abstract class AbstractCardinalityTests extends TestCase {
	private StepDeclaration child;
	private StructureFactory factory;
	private Cardinality card;
	private SubstepConnector conn;
	private InterfaceDeclaration decl2;
	private ASTNodeAdapterFactory adapter;
	private List<Module> path = new ArrayList<Module>();
	
	/**
	 * Final so subclasses cannot change the order: their _setUp hook runs first, then the adapter
	 * factory is fetched, then the tree is built with the structure factory.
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
		StepDeclaration parent = factory.createNewStepDeclaration();
		parent.setStepName("Root");
		InterfaceDeclaration decl = factory.createNewInterfaceDeclaration();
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
		// The parameter name "child" matches decl2 on the target step, which
		// testGetParameterDeclaration expects to be returned.
		card = factory.createNewCardinality();
		card.setParameterName("child");
		conn.setCardinality(card);
		parent.addSubstep(conn);
	}

	/**
	 * No bounds are ever set on the cardinality, so these two tests pin the factory-created
	 * default of 1 for both bounds.
	 */
	public final void testGetLowerBound() throws Exception {
		assertEquals(1, card.getLowerBound());
	}

	public final void testGetUpperBound() throws Exception {
		assertEquals(1, card.getUpperBound());
	}

	public final void testGetParameterDeclaration() throws Exception {
		assertEquals(decl2, ((laser.lj.ast.resolved.Cardinality)adapter.wrapAsResolvedNode(card, path)).getParameterDeclaration());		
	}

	/**
	 * No declaration on Child is named "invalid", so resolution must throw
	 * UnresolvedReferenceException; reaching fail means it resolved anyway.
	 */
	public final void testDanglingParameterDeclaration()throws Exception {
		card.setParameterName("invalid");
		try{
			((laser.lj.ast.resolved.Cardinality)adapter.wrapAsResolvedNode(card, path)).getParameterDeclaration();
			this.fail("Resolved an invalid parameter name!");
		}catch(UnresolvedReferenceException e){}
	}

	/**
	 * A second declaration named "child" on the target step makes the name ambiguous, which must
	 * raise MultipleResolutionsException rather than returning either one.
	 */
	public final void testDuplicateParameterDeclaration()throws Exception {
		InterfaceDeclaration dup = factory.createNewInterfaceDeclaration();
		dup.setName("child");
		child.addDeclaration(dup);
		try{
			((laser.lj.ast.resolved.Cardinality)adapter.wrapAsResolvedNode(card, path)).getParameterDeclaration();
			this.fail("Resolved an duplicated parameter name!");
		}catch(MultipleResolutionsException e){}
	}

	/**
	 * assertEquals calls conn.equals on the resolved parent, so the mutable connector must compare
	 * equal to the wrapper, which the second check requires to be a resolved SubstepConnector.
	 */
	public final void testGetParentNode()throws Exception {
		assertEquals(conn, ((laser.lj.ast.resolved.Cardinality)adapter.wrapAsResolvedNode(card, path)).getParentNode());
		assertTrue(((laser.lj.ast.resolved.Cardinality)adapter.wrapAsResolvedNode(card, path)).getParentNode() instanceof laser.lj.ast.resolved.SubstepConnector);
	}

}
