package laser.lj.ast.resolved;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A requisite connector described by a predicate expression.
 */
public interface SimpleRequisiteConnector extends RequisiteConnector {

  /**
   * Get the string that contains the code that the user provided as the
   * predicate expression for this requisite.
   *
   * @return The actual code provided in the predicate expression.
   */
  public String getPredicateExpression ();


  /**
   * Get the descriptor of the exception associated with this requisite.
   */
  public AggregateInstanceDescriptor getExceptionTemplate ();

}
