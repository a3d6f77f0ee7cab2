package laser.lj.ast.structure;

/**
 * The requisite connector describes the relationship that must be satisfied before a 
 * certain point in the source step's execution can be reached. Pre-requisites must be 
 * satisfied before the parent step begins execution. Post-requisites must be satisfied
 * at the end of the parent step's execution.
 */
public interface RequisiteConnector extends Connector, StructureNode {
}
