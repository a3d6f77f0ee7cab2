/*
 * Mutable structure binding that adds a setter for the binding's name in the child.
 */
package laser.lj.ast.structure.mutable;

public interface Binding
	extends laser.lj.ast.structure.Binding
{
	public void setNameInChild( String name );
}
