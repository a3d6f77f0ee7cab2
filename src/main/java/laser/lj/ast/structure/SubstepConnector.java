/*
 * Connector that attaches a substep to its source step and adds a Cardinality that decides how
 * many copies are made.
 */
package laser.lj.ast.structure;

/**
 * The Substep connector attaches a substep to its source step declaration,
 * with a cardinality.
 */
public interface SubstepConnector extends Connector, StructureNode {
	public static final String CARDINALITY = "cardinality";

	/**
	 * Returns the cardinality of this substep connector.
	 * @return the cardinality
	 */
	public Cardinality getCardinality();
}
