/*
 * Spatial step that positions a structural StepReference; the fully qualified type avoids a clash
 * with this interface's name.
 */
package laser.lj.ast.spatial;

public interface StepReference extends Step {
	/**
	 * Returns the Step Reference represented by this Locatable.
	 * @return the Step Reference
	 */
	public laser.lj.ast.structure.StepReference getStructuralStepReference();
}
