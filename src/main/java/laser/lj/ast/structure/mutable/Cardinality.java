/*
 * Mutable cardinality node with setters for both bounds and for either a parameter name or a
 * predicate expression. The tests in this document expect a later predicate to replace a parameter
 * name that was already set.
 */
package laser.lj.ast.structure.mutable;

public interface Cardinality
	extends laser.lj.ast.structure.Cardinality, MutableStructureNode
{
	public void setLowerBound( int count );
	public void setUpperBound( int count );
	public void setParameterName( String name );
	public void setPredicateExpression( String expression );
}
