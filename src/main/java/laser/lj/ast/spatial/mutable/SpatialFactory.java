package laser.lj.ast.spatial.mutable;

import laser.lj.ast.structure.HandlerConnector;
import laser.lj.ast.structure.StructureNode;

/**
 * Factory for creating new nodes of the Spatial model.
 */
public interface SpatialFactory {
	
	/**
	 * Returns a new Step Declaration based on <code>ref</code>.
	 * @param ref the node to create the Step Declaration
	 * @return A Step Declaration based on <code>ref</code>
	 */
	public laser.lj.ast.spatial.mutable.StepDeclaration createNewStepDeclaration(
			laser.lj.ast.structure.StepDeclaration ref);
	
	/**
	 * Returns a new step reference based on <code>ref</code>.
	 * @param ref the node to create the Step Reference from
	 * @return A Step Reference based on <code>ref</code>
	 */
	public laser.lj.ast.spatial.mutable.StepReference createNewStepReference(
			laser.lj.ast.structure.StepReference ref);
	
	/**
	 * Return a new diagram for <code>module</code>.
	 * @param module the enclosing module of the diagram
	 * @return an empty diagram for <code>module</code> 
	 */
	public laser.lj.ast.spatial.mutable.Diagram createNewDiagram(
			laser.lj.ast.structure.Module module);
	
	/**
	 * Returns a new Simple Handler connector based on <code>connector</code>.
	 * @param connector the node to create the Simple Handler connector from
	 * @return A Simple Handler connector based on <code>connector</code>
	 */
	public laser.lj.ast.spatial.mutable.SimpleHandlerConnector createNewSimpleHandlerConnector(
			HandlerConnector connector);

	/**
	 * Returns a new PostIt.
	 * @return a new PostIt
	 */
	public laser.lj.ast.spatial.mutable.PostIt createNewPostIt();

	/**
	 * Returns a new Tagged Location for the node <code>location</code> with tag
	 * <code>tag</code>. The Tagged Location is not contained by a specific
	 * Diagram until it is explicitly added to a Diagram.
	 * @param location the tagged node
	 * @param tag the tag
	 * @return the Tagged Location
	 */
	public laser.lj.ast.spatial.mutable.MutableTaggedLocation createNewMutableTaggedLocation(StructureNode location,
			String tag);
}
