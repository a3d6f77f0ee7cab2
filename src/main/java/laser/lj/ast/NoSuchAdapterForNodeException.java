package laser.lj.ast;

/**
 * Thrown when a node has no form in the view that was asked for.
 */
public class NoSuchAdapterForNodeException
	extends Exception
{
	public NoSuchAdapterForNodeException()
	{
		super();
	}
	public NoSuchAdapterForNodeException( String message )
	{
		super( message );
	}
}
