package laser.lj.ast.structure;

/**
 * Empty Interface used to identify structural nodes.
 */
public interface StructureNode {
	// Nothing
}
