/*
 * Editable spatial step reference; only its location can be changed.
 */
package laser.lj.ast.spatial.mutable;

public interface StepReference extends laser.lj.ast.spatial.StepReference, 
	MutableLocatable, MutableSpatialNode{
}
