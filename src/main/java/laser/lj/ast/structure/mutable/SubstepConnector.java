/*
 * Mutable substep connector that adds a setter for its cardinality, which may throw
 * MultipleParentException.
 */
package laser.lj.ast.structure.mutable;

public interface SubstepConnector
	extends laser.lj.ast.structure.SubstepConnector, Connector,
		MutableStructureNode
{
	public void setCardinality( laser.lj.ast.structure.Cardinality cardinality )
		throws MultipleParentException;
}
