/*
 * Places a structural HandlerConnector on a Diagram so that the spatial model can give a handler
 * link a position; the overrides fix both the parent node and the enclosing diagram as Diagram.
 */
package laser.lj.ast.spatial;

import laser.lj.ast.structure.HandlerConnector;

public interface SimpleHandlerConnector extends Locatable, SpatialNode {
	/**
	 * Returns the Simple Handler connector represented by this Locatable.
	 * @return the Simple Handler connector
	 */
	public HandlerConnector getHandlerConnector();
	
	/* (non-Javadoc)
	 * @see laser.lj.ast.spatial.Locatable#getEnclosingDiagram()
	 */
	@Override
	public Diagram getEnclosingDiagram();

	/* (non-Javadoc)
	 * @see laser.lj.ast.spatial.SpatialNode#getParentNode()
	 */
	@Override
	public Diagram getParentNode();
}
