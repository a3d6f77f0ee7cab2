/*
 * Abstract JUnit suite for how the adapter factory resolves a StepReference to the StepDeclaration
 * it names, both inside one module and across modules through import and export. setUp builds
 * module1, whose root step Root has three substeps: a reference to "Child", a declaration "Child2"
 * and a reference to "Reference". module1 also holds a top-level declaration "Child", a top-level
 * reference to "Child2" and an import of "Reference", while module2, second on the path, exports
 * and declares "Reference". Wrapping a reference is expected to return the target declaration,
 * whose resolved parent chain leads back to the step that used the reference.
 */
package laser.lj.ast.resolved.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;

public abstract class AbstractStepReferenceTests extends TestCase {

	private laser.lj.ast.structure.mutable.Module module1;
	private StepReference child, ref;
	private StepDeclaration target1, target2;
	private StepDeclaration parent;
	private StepReference ref2;
	private StepDeclaration child2;
	private ASTNodeAdapterFactory adapter;
	private List<Module> path = new ArrayList<Module>();
	
	/**
	 * Final so the order is fixed: subclass _setUp, then the adapter factory, then the modules
	 * built with the structure factory.
	 */
	@Override
	protected final void setUp() throws Exception {
		super.setUp();
		_setUp();
		this.adapter = _getAdapterFactoryInstance();
		this.createTestHarness();
	}

	protected void _setUp() throws Exception {		
	}

	protected abstract ASTNodeAdapterFactory _getAdapterFactoryInstance();
	protected abstract StructureFactory _getStructureFactoryInstance();

	private void createTestHarness() throws Exception {
		StructureFactory factory =  this._getStructureFactoryInstance();
		module1 = factory.createNewModule();
		path.add(module1);
		parent = factory.createNewStepDeclaration();
		parent.setStepName("Root");
		module1.addProcessFragment(parent);
		child = factory.createNewStepReference();
		child.setTargetStepName("Child");
		SubstepConnector conn = factory.createNewSubstepConnector();
		conn.setTarget(child);
		parent.addSubstep(conn);
		
		child2 = factory.createNewStepDeclaration();
		child2.setStepName("Child2");
		conn = factory.createNewSubstepConnector();
		conn.setTarget(child2);
		parent.addSubstep(conn);		
		
		// target1 sits at the top level of module1, so the reference to "Child" can resolve
		// locally with no import.
		target1= factory.createNewStepDeclaration();
		target1.setStepName("Child");
		module1.addProcessFragment(target1);
		
		ref = factory.createNewStepReference();
		ref.setTargetStepName("Reference");
		SubstepConnector conn2 = factory.createNewSubstepConnector();
		conn2.setTarget(ref);
		// ref2 is a top-level reference whose target Child2 exists only nested under Root, which
		// testResolveNonLeaf depends on.
		ref2 = factory.createNewStepReference();
		ref2.setTargetStepName("Child2");
		module1.addProcessFragment(ref2);
		parent.addSubstep(conn2);
		// The import lets "Reference" be found in module2, which exports it and is added to the
		// path after module1.
		module1.importStepName("Reference");
		
		laser.lj.ast.structure.mutable.Module module2 = factory.createNewModule();
		path.add(module2);
		module2.exportProcessFragment("Reference");
		target2 = factory.createNewStepDeclaration();
		target2.setStepName("Reference");
		module2.addProcessFragment(target2);
	}

	public final void testResolvedReference()throws Exception {
		assertEquals(target1, this.adapter.wrapAsResolvedNode(child, path));
	}

	/**
	 * Two getParentNode steps go from the resolved declaration to the connector and then to Root,
	 * so the resolved node takes its use site as parent rather than module1, where target1 is
	 * declared.
	 */
	public final void testParentOfResolvedReference()throws Exception {
		assertEquals(parent, 
				((laser.lj.ast.resolved.StepDeclaration)this.adapter.wrapAsResolvedNode(child, path)).getParentNode().getParentNode());
	}

	public final void testResolvedImportedReference()throws Exception {
		assertEquals(target2, this.adapter.wrapAsResolvedNode(ref, path));
	}
	
	/**
	 * The same holds for a declaration reached through the import: its parent chain still ends at
	 * Root in module1, not in module2.
	 */
	public final void testParentOfImportedReference()throws Exception {
		assertEquals(parent,
				((laser.lj.ast.resolved.StepDeclaration)this.adapter.wrapAsResolvedNode(ref, path)).getParentNode().getParentNode());
	}

	/**
	 * Importing "Child" while module1 also declares it leaves two candidates, so resolution must
	 * throw MultipleResolutionsException.
	 */
	public final void testLocalAndImportConflict()throws Exception {
		module1.importStepName("Child");
		try {
			this.assertEquals(target1, this.adapter.wrapAsResolvedNode(child, path));
			this.fail("Resolved in the presence of a decl/import conflict!");
		}catch(MultipleResolutionsException e){}
	}

	/**
	 * A declaration nested as a substep (Child2 under Root) must still be reachable by name from a
	 * top-level reference.
	 */
	public final void testResolveNonLeaf() throws Exception {
		assertEquals(child2, this.adapter.wrapAsResolvedNode(ref2, path));
	}
	
	

}
