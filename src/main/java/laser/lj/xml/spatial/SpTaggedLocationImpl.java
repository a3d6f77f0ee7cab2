package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.MutableTaggedLocation;
import laser.lj.ast.structure.StructureNode;

import org.w3c.dom.Element;

/**
 * A tagged place of any structural node, its tag kept as an attribute.
 */
public class SpTaggedLocationImpl
	extends SpLocatableImpl
	implements MutableTaggedLocation
{
	public static final String TAG = "taggedLocation";

	private static final String TAG_NAME = "tag";

	public SpTaggedLocationImpl( Element node )
	{
		super( node );
	}

	public String getTag()
	{
		return getNode().getAttribute( TAG_NAME );
	}

	/**
	 * Sets the tag; used when the location is made.
	 */
	void setTag( String tag )
	{
		getNode().setAttribute( TAG_NAME, tag );
	}

	public StructureNode getTaggedNode()
	{
		return (StructureNode) getStructuralNode();
	}
}
