/*
 * Mutable requisite connector that adds no members beyond the connector and node contracts it
 * joins.
 */
package laser.lj.ast.structure.mutable;

public interface RequisiteConnector
	extends laser.lj.ast.structure.RequisiteConnector, MutableStructureNode,
		Connector
{}
