/*
 * A free-text note placed on a Diagram, both locatable and a spatial node, whose parent and
 * enclosing node are narrowed to that Diagram.
 */
package laser.lj.ast.spatial;

public interface PostIt extends Locatable, SpatialNode {
	static final String TEXT = "text";

	/**
	 * Returns the text of this PostIt.
	 * @return the text
	 */
	public String getText();

	/* (non-Javadoc)
	 * @see laser.lj.ast.spatial.SpatialNode#getParentNode()
	 */
	@Override
	public Diagram getParentNode();

	/* (non-Javadoc)
	 * @see laser.lj.ast.spatial.Locatable#getEnclosingDiagram()
	 */
	@Override
	public Diagram getEnclosingDiagram();
}
