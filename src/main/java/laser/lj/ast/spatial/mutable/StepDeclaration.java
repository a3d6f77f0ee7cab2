/*
 * Editable spatial step declaration; only its location can be changed.
 */
package laser.lj.ast.spatial.mutable;

public interface StepDeclaration extends laser.lj.ast.spatial.StepDeclaration, MutableLocatable, MutableSpatialNode {
}
