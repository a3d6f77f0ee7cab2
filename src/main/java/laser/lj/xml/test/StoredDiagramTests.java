/*
 * Round-trips a module through the persistent store that FactoryFactory supplies. A single step
 * gets a spatial view at (3, 4) in a new diagram of the module and an Integer annotation. The
 * module is written to a temporary file and read back. The step's locatable is then found again by
 * wrapping the retrieved step within the retrieved diagram.
 */
package laser.lj.xml.test;

import java.io.File;

import junit.framework.TestCase;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.FactoryFactory;
import laser.lj.ast.PersistentStoreInterface;
import laser.lj.ast.spatial.Diagram;
import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.Point;
import laser.lj.ast.spatial.mutable.StepDeclaration;
import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.StructureFactory;

public class StoredDiagramTests
	extends TestCase
{
	/**
	 * A module stored and retrieved again keeps its diagram, the diagram's locatable of a step
	 * with its location, and the step's annotation.
	 */
	public void testStoreKeepsDiagramsAndAnnotations()
		throws Exception
	{
		StructureFactory structure = FactoryFactory.createStructureFactory();
		ASTNodeAdapterFactory adapters = FactoryFactory.createASTNodeAdapterFactory();
		PersistentStoreInterface store = FactoryFactory.createPersistentStoreInterface();
		Module module = structure.createNewModule();
		laser.lj.ast.structure.mutable.StepDeclaration step = structure.createNewStepDeclaration();
		module.addProcessFragment( step );
		StepDeclaration located = FactoryFactory.createSpatialFactory().createNewStepDeclaration( step );
		located.setLocation( new Point( 3, 4 ) );
		FactoryFactory.createSpatialFactory().createNewDiagram( module ).addLocatable( located );
		adapters.wrapAsMutableAnnotator( step ).putAnnotation( "size", Integer.valueOf( 42 ) );

		// The temporary file is deleted only when the JVM exits, through deleteOnExit.
		File file = File.createTempFile( "diagram", ".ljx" );
		file.deleteOnExit();
		store.store( file.toURI(), module );
		laser.lj.ast.structure.Module retrieved = store.retrieve( file.toURI() );
		Step retrievedStep = retrieved.getProcessFragments().iterator().next();
		// The module built above has one step and one diagram, so the first element of each
		// collection is the one made before storing.
		Diagram diagram = ( (laser.lj.ast.spatial.Module) adapters.wrapAsSpatialNode( retrieved ) ).getDiagrams().iterator().next();
		Locatable found = (Locatable) adapters.wrapAsSpatialNode( retrievedStep, diagram );

		assertEquals( 3, found.getLocation().getX() );
		assertEquals( 4, found.getLocation().getY() );
		// The int 42 is autoboxed, so this compares it by equals with the retrieved annotation,
		// which must come back as an Integer.
		assertEquals( 42, adapters.wrapAsMutableAnnotator( retrievedStep ).getAnnotations().get( "size" ) );
		store.release( retrieved );
	}
}
