/*
 * Abstract JUnit base checking an ASTNodeAdapterFactory, which wraps structure nodes as spatial
 * nodes or annotators. Subclasses supply the adapter factory, the structure and spatial factories
 * that build test nodes, and a diagram builder. Scope bindings, cardinalities, interface
 * declarations and connectors must be refused with NoSuchAdapterForNodeException. Modules and
 * post-it notes wrap to objects equal to themselves. A step declaration has a spatial form only
 * inside a diagram that holds one, looked up through the two-argument wrapAsSpatialNode.
 */
package laser.lj.ast.test;

import junit.framework.TestCase;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.spatial.Module;
import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.PostIt;
import laser.lj.ast.spatial.mutable.SpatialFactory;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StructureFactory;

public abstract class AbstractASTNodeAdapterFactoryTests extends TestCase {
	private ASTNodeAdapterFactory factory;
	
	/**
	 * Final so every subclass gets the same order: the _setUp hook runs before the factory is
	 * fetched, so anything prepared there is ready when _getASTNodeAdapterFactoryInstance is
	 * called.
	 */
	@Override
	protected final void setUp() throws Exception {
		super.setUp();
		_setUp();
		
		factory = _getASTNodeAdapterFactoryInstance();
	}
	
	protected void _setUp() throws Exception {
		//For children to override
	}
	
	protected abstract ASTNodeAdapterFactory _getASTNodeAdapterFactoryInstance();

	protected abstract StructureFactory _getStructureFactoryInstance();
	protected abstract SpatialFactory _getSpatialFactoryInstance();

	/**
	 * Builds a diagram for the spatial view of a module; callers pass the module returned by
	 * wrapAsSpatialNode.
	 */
	protected abstract laser.lj.ast.spatial.mutable.Diagram _getDiagramInstance(laser.lj.ast.spatial.Module module);
	
	public final void testInvalidSpatialFromStructureScopeBinding() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewScopeBinding());
			fail("Created a spatial node for a scope binding.");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testInvalidSpatialFromStructureCardinality() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewCardinality());
			fail("Created a spatial node for a cardinality.");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testInvalidSpatialFromStructureInterfaceDeclaration() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewInterfaceDeclaration());
			fail("Created a spatial node for an interface declaration.");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testSpatialModuleFromStructure() throws Exception {
		laser.lj.ast.structure.mutable.Module module = _getStructureFactoryInstance().createNewModule();
		// A structure module is expected to come back as an object equal to itself, so a module
		// serves as its own spatial node.
		assertEquals(module, factory.wrapAsSpatialNode(module));
	}
	
	public final void testInvalidSpatialFromStructureReactionConnector() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewReactionConnector());
			fail("Created a spatial node for a reaction connector.");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testInvalidSpatialFromStructureRequisiteConnector() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewRequisiteConnector());
			fail("Created a spatial node for a requisite connector.");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testInvalidSpatialFromStructureSubstepConnector() throws Exception {
		try {
			factory.wrapAsSpatialNode(_getStructureFactoryInstance().createNewSubstepConnector());
			fail("Created a spatial node for a substep connector!");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}
	
	public final void testMutableAnnotatorFromStepDeclaration() throws Exception {
		StepDeclaration step = _getStructureFactoryInstance().createNewStepDeclaration();
		
		MutableAnnotator annotator = factory.wrapAsMutableAnnotator(step);
		assertNotNull(annotator);
	}
	
	public final void testFindSpatialInDiagram() throws Exception {
		StepDeclaration step = _getStructureFactoryInstance().createNewStepDeclaration();
		
		laser.lj.ast.structure.mutable.Module module = _getStructureFactoryInstance().createNewModule();
		module.addProcessFragment(step);
		
		// The module must first be wrapped as a spatial node, and the result cast to the spatial
		// Module, before a diagram can be built for it.
		Diagram diagram = _getDiagramInstance((Module)factory.wrapAsSpatialNode(module));
		
		// The spatial step is created for this structure step and placed in the diagram, so the
		// two-argument lookup can find it there.
		laser.lj.ast.spatial.StepDeclaration spatial = _getSpatialFactoryInstance().createNewStepDeclaration(step);
		diagram.addLocatable(spatial);
		
		assertEquals(spatial, factory.wrapAsSpatialNode(step, diagram));
	}
	
	public final void testSpatialNotInDiagram() throws Exception {
		try {
			StepDeclaration step = _getStructureFactoryInstance().createNewStepDeclaration();
			
			laser.lj.ast.structure.mutable.Module module = _getStructureFactoryInstance().createNewModule();
			module.addProcessFragment(step);
				
			Diagram diagram = _getDiagramInstance((Module)factory.wrapAsSpatialNode(module));
			
			// No spatial step was added to this diagram, so the lookup must fail even though the
			// step belongs to the diagram's module.
			factory.wrapAsSpatialNode(step, diagram);
			fail("Found a spatial node that is not in the diagram!");
		} catch (NoSuchAdapterForNodeException e) {
			//Expected
		}
	}

	public final void testPostItNotes() throws Exception {
		PostIt p1 = _getSpatialFactoryInstance().createNewPostIt();
		PostIt p2 = _getSpatialFactoryInstance().createNewPostIt();
		
		// This diagram is built directly by the spatial factory rather than through
		// _getDiagramInstance.
		Diagram d = _getSpatialFactoryInstance().createNewDiagram(_getStructureFactoryInstance().createNewModule());
		d.addLocatable(p1);
		d.addLocatable(p2);
		
		assertEquals(p1, factory.wrapAsSpatialNode(p1));
		assertEquals(p2, factory.wrapAsSpatialNode(p2));
		// The two separately created notes must stay unequal, so the equality checks above really
		// tell the notes apart.
		assertFalse(p1.equals(p2));
	}
}
