/*
 * Marker interface with no methods that tags the editable spatial node types.
 */
package laser.lj.ast.spatial.mutable;

public interface MutableSpatialNode {
	//Does Nothing
}
