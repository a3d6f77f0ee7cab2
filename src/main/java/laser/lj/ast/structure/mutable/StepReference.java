/*
 * Mutable reference to a step by name that adds a setter for the target step's name.
 */
package laser.lj.ast.structure.mutable;

public interface StepReference
	extends laser.lj.ast.structure.StepReference, MutableStructureNode
{
	public void setTargetStepName( String name );
}
