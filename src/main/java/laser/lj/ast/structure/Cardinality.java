/*
 * States how many copies of a substep its parent SubstepConnector creates, using integer lower and
 * upper bounds, the name of an iteration parameter and a predicate expression held as a string.
 */
package laser.lj.ast.structure;

import laser.lj.ast.ASTNode;

/**
 * A Cardinality instance encodes the number of (and which) children should be created
 * when a Substep Connector is instantiated.
 */
public interface Cardinality extends ASTNode, StructureNode {
	
	/**
	 * String keys naming each property.
	 */
	static final String LOWER_BOUND = "lowerBound";
	static final String UPPER_BOUND = "upperBound";
	static final String PARAMETER_NAME = "parameterName";
	static final String PREDICATE = "predicate";
	
	/**
	 * OPTIONAL is 0, so a lower bound of OPTIONAL allows zero copies.
	 */
	static final int OPTIONAL = 0;
	/**
	 * UNBOUNDED is Integer.MAX_VALUE, the largest int, so as an upper bound it sets no practical
	 * limit; for example, bounds of OPTIONAL and UNBOUNDED allow any count from 0 upward.
	 */
	static final int UNBOUNDED = Integer.MAX_VALUE;

	/**
	 * Returns the lower bound on the cardinality of this connector. 
	 * @return The lower bound on the number of copies required
	 */
	public int getLowerBound();

	/**
	 * Returns the upper bound on the cardinality of this connector. 
	 * @return The upper bound on the number of copies allowed
	 */
	public int getUpperBound();

	/**
	 * Returns the name of the parameter which will be used in iterations.
	 * @return the name of the indexing parameter
	 */
	public String getParameterName();

	/**
	 * Returns the predicate expression used to decide how many copies to create.
	 * @return the predicate expression
	 */
	public String getPredicateExpression();

	/**
	 * Returns the parent Substep Connector of this Cardinality instance.
	 * @return the substep connector
	 */
	public SubstepConnector getParentNode();
}
