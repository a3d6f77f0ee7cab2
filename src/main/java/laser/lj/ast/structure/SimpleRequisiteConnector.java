/*
 * Requisite connector defined by a boolean predicate expression held as a string, plus a template
 * for the exception to throw when the predicate is false.
 */
package laser.lj.ast.structure;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * An atomic constraint on the state of the world, given as a predicate
 * expression, with an exception to be thrown if the predicate does not hold.
 */
public interface SimpleRequisiteConnector extends RequisiteConnector {

	/**
	 * Property key strings for the expression and the exception template.
	 */
	static final String EXPRESSION = "expression";
	static final String EXCEPTION = "exception";
	
	/**
	 * Returns the boolean predicate expression of this connector.
	 * @return the predicate expression
	 */
	public String getPredicateExpression();


	/**
	 * The template for the exception to be thrown if the predicate evaluates
	 * to false.
	 * @return the template for the thrown exception
	 */
	public AggregateInstanceDescriptor getExceptionTemplate();

}
