/*
 * Something placed at a Point on a Diagram. Both getEnclosingDiagram and getParentNode return that
 * Diagram, which ties each locatable to a single diagram.
 */
package laser.lj.ast.spatial;

public interface Locatable {
	static final String LOCATION = "location";
	
	/**
	 * Returns the current location of this Locatable.
	 * @return the location
	 */
	public Point getLocation();
	
	/**
	 * Returns the enclosing diagram of this Locatable.
	 * @return the enclosing diagram
	 */
	public Diagram getEnclosingDiagram();

	/**
	 * Returns the parent diagram of this locatable.
	 * @return the parent diagram
	 */
	public Diagram getParentNode();
}
