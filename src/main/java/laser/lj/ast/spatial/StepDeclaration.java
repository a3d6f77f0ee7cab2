/*
 * Spatial step that positions a structural StepDeclaration; the fully qualified return type avoids
 * a clash with this interface's own name.
 */
package laser.lj.ast.spatial;

public interface StepDeclaration extends Step {
	/**
	 * Returns the Step Declaration represented by this Locatable.
	 * @return the Step Declaration
	 */
	public laser.lj.ast.structure.StepDeclaration getStructuralStepDeclaration();
}
