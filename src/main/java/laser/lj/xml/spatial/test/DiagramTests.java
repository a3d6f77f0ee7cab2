/*
 * Supplies the inherited diagram tests with objects from the XML-backed spatial and structure
 * factories, and each hook builds a fresh factory for its call. A diagram is made over a newly
 * created module, and locatables wrap a given step declaration, with or without a tag.
 */
package laser.lj.xml.spatial.test;

import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.test.AbstractDiagramTests;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.xml.spatial.SpatialFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class DiagramTests
	extends AbstractDiagramTests
{
	protected Diagram _getDiagramInstance()
	{
		// A diagram is built over a module, so each call creates a new module for it.
		return new SpatialFactoryImpl().createNewDiagram( new StructureFactoryImpl().createNewModule() );
	}

	protected StepDeclaration _getStepDeclarationInstance()
	{
		return new StructureFactoryImpl().createNewStepDeclaration();
	}

	protected Locatable _getLocatableInstance( StepDeclaration step )
	{
		return new SpatialFactoryImpl().createNewStepDeclaration( step );
	}

	protected Locatable _getTaggedLocatableInstance( StepDeclaration step, String tag )
	{
		return new SpatialFactoryImpl().createNewMutableTaggedLocation( step, tag );
	}
}
