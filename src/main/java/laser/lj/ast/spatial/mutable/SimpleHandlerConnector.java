/*
 * Editable handler connector whose only added capability is setting its location.
 */
package laser.lj.ast.spatial.mutable;

public interface SimpleHandlerConnector extends laser.lj.ast.spatial.SimpleHandlerConnector, MutableLocatable, MutableSpatialNode {
}
