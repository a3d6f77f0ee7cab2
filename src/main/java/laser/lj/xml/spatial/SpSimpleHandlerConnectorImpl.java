/*
 * Places a structural handler connector on a diagram. The connector is found through
 * getStructuralNode, either by the element this was made for or by the id it names.
 */
package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.SimpleHandlerConnector;
import laser.lj.ast.structure.HandlerConnector;

import org.w3c.dom.Element;

/**
 * The place of a structural handler connector on a diagram.
 */
public class SpSimpleHandlerConnectorImpl
	extends SpLocatableImpl
	implements SimpleHandlerConnector
{
	public static final String TAG = "simpleHandlerConnector";

	public SpSimpleHandlerConnectorImpl( Element node )
	{
		super( node );
	}

	public HandlerConnector getHandlerConnector()
	{
		return (HandlerConnector) getStructuralNode();
	}
}
