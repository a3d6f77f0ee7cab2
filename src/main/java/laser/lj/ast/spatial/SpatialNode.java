package laser.lj.ast.spatial;

import laser.lj.ast.ASTNode;

/**
 * The Spatial model has a strictly hierarchical parent-child structure. The
 * structure is: Module '->' Diagram '->' Locatable. A Locatable may either be a 
 * Step, Simple Handler Connector, or PostIt. Note that the Tagged Locatable
 * is not a member of this structure since it is not strictly hierarchical.
 * 
 * A spatial node is a node in this structure.
 */
public interface SpatialNode extends ASTNode {

}
