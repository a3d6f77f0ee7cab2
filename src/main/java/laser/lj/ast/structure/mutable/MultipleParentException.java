/*
 * Checked exception thrown when a node would gain a second parent, for example when the same
 * binding is added twice.
 */
package laser.lj.ast.structure.mutable;

public class MultipleParentException
	extends Exception
{
	public MultipleParentException()
	{
		super();
	}
	public MultipleParentException( String message )
	{
		super( message );
	}
}
