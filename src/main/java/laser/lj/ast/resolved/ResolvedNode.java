package laser.lj.ast.resolved;

/**
 * Marker interface for nodes of the resolved syntax tree.
 */
public interface ResolvedNode {

}
