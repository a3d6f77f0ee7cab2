/*
 * Read-only view of a diagram in the spatial model: a named set of Locatables that sits inside one
 * Module, and that Module is reported as both its enclosing module and its parent node.
 */
package laser.lj.ast.spatial;

import java.util.Set;

public interface Diagram extends SpatialNode {
	/**
	 * String keys for the locatables and diagram-name properties.
	 */
	static final String LOCATABLES = "locatables";
	static final String DIAGRAM_NAME = "diagramName";
	
	/**
	 * Returns an immutable set of all the Locatables in this diagram.
	 * @return the Locatables
	 */
	public Set<Locatable> getLocatables();
	
	/**
	 * Returns the name of this diagram.
	 * @return the diagram name
	 */
	public String getDiagramName();
	
	/**
	 * Returns the enclosing module of this diagram.
	 * @return the enclosing module
	 */
	public Module getEnclosingModule();

	/* (non-Javadoc)
	 * @see laser.lj.ast.spatial.SpatialNode#getParentNode()
	 */
	public Module getParentNode();
}
