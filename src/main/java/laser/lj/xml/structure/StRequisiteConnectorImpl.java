package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.RequisiteConnector;

import org.w3c.dom.Element;

/**
 * A requisite connector element, leading to a prerequisite or postrequisite step.
 */
public class StRequisiteConnectorImpl
	extends StConnectorImpl
	implements RequisiteConnector
{
	public static final String TAG = "requisiteConnector";

	public StRequisiteConnectorImpl( Element node )
	{
		super( node );
	}
}
