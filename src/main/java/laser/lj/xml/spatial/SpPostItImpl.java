package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.PostIt;

import org.w3c.dom.Element;

/**
 * A note on a diagram, its text kept as an attribute.
 */
public class SpPostItImpl
	extends SpLocatableImpl
	implements PostIt
{
	public static final String TAG = "postIt";

	public SpPostItImpl( Element node )
	{
		super( node );
	}

	/**
	 * Returns the text, empty if none was set.
	 */
	public String getText()
	{
		return getNode().getAttribute( TEXT );
	}

	public void setText( String text )
		throws IllegalArgumentException
	{
		if( text == null )
			throw new IllegalArgumentException( "null text" );
		getNode().setAttribute( TEXT, text );
	}
}
