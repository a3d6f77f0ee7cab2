/*
 * Mutable scope binding that adds setters for its mode and for the binding's name in the parent.
 */
package laser.lj.ast.structure.mutable;

public interface ScopeBinding
	extends Binding, laser.lj.ast.structure.ScopeBinding, MutableStructureNode
{
	public void setMode( Mode mode );
	public void setNameInParent( String name );
}
