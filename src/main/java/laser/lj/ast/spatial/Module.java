/*
 * Top of the spatial hierarchy: a node that holds the set of Diagrams placed in it.
 */
package laser.lj.ast.spatial;

import java.util.Set;

public interface Module extends SpatialNode {
	static final String DIAGRAMS = "diagrams";
	
	/**
	 * Return an immutable set of the diagrams in this module.
	 * @return the diagrams
	 */
	public Set<Diagram> getDiagrams();
}
