/*
 * Each locatable is made by SpLocatableImpl.create from its tag and structural node. That call
 * gives the structural element an id if it lacks one and links the new element to it. Each wrapper
 * class matches the tag that SpLocatableImpl.wrap later recognises. Callers then place the
 * locatable with a diagram's addLocatable.
 */
package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.MutableTaggedLocation;
import laser.lj.ast.spatial.mutable.PostIt;
import laser.lj.ast.spatial.mutable.SimpleHandlerConnector;
import laser.lj.ast.spatial.mutable.SpatialFactory;
import laser.lj.ast.spatial.mutable.StepDeclaration;
import laser.lj.ast.spatial.mutable.StepReference;
import laser.lj.ast.structure.HandlerConnector;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.StructureNode;
import laser.lj.xml.structure.StModuleImpl;

/**
 * Makes spatial nodes as new elements of the workspace document; each locatable is in no diagram
 * until it is added to one, and each diagram is made in its module.
 */
public class SpatialFactoryImpl
	implements SpatialFactory
{
	public StepDeclaration createNewStepDeclaration( laser.lj.ast.structure.StepDeclaration ref )
	{
		return new SpStepDeclarationImpl( SpLocatableImpl.create( SpStepDeclarationImpl.TAG, ref ) );
	}

	public StepReference createNewStepReference( laser.lj.ast.structure.StepReference ref )
	{
		return new SpStepReferenceImpl( SpLocatableImpl.create( SpStepReferenceImpl.TAG, ref ) );
	}

	public Diagram createNewDiagram( Module module )
	{
		// The module must be the XML model's StModuleImpl; the SpDiagramImpl constructor appends
		// the new element to that module's element.
		return new SpDiagramImpl( new SpModuleImpl( (StModuleImpl) module ) );
	}

	public SimpleHandlerConnector createNewSimpleHandlerConnector( HandlerConnector connector )
	{
		return new SpSimpleHandlerConnectorImpl( SpLocatableImpl.create( SpSimpleHandlerConnectorImpl.TAG, connector ) );
	}

	public PostIt createNewPostIt()
	{
		// A post-it refers to no structural node, so it gets no node attribute and adds no id to
		// any structural element.
		return new SpPostItImpl( SpLocatableImpl.create( SpPostItImpl.TAG, null ) );
	}

	public MutableTaggedLocation createNewMutableTaggedLocation( StructureNode location, String tag )
	{
		SpTaggedLocationImpl result = new SpTaggedLocationImpl( SpLocatableImpl.create( SpTaggedLocationImpl.TAG, location ) );
		// The tag is set after the element is made, through the package-private setter, and is
		// read back later from that attribute.
		result.setTag( tag );
		return result;
	}
}
