/*
 * Requisite connector that also takes a predicate expression and an exception template, given as
 * an aggregate instance descriptor.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface SimpleRequisiteConnector
	extends RequisiteConnector, laser.lj.ast.structure.SimpleRequisiteConnector
{
	public void setPredicateExpression( String expression );
	public void setExceptionTemplate( AggregateInstanceDescriptor id );
}
