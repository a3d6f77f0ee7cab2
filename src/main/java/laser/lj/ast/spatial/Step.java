/*
 * Common base for placed steps on a Diagram; it declares that both the parent and the enclosing
 * node are that Diagram.
 */
package laser.lj.ast.spatial;

public interface Step extends Locatable, SpatialNode {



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
