/*
 * Wraps a step reference element, reading and writing the target step's name through the inherited
 * get and set of TARGET_STEP_NAME, and finding its enclosing connector from its parent node.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.Connector;
import laser.lj.ast.structure.mutable.StepReference;

import org.w3c.dom.Element;

/**
 * A step reference element, naming its target step in an attribute.
 */
public class StStepReferenceImpl
	extends StNodeImpl
	implements StepReference
{
	public static final String TAG = "stepReference";

	public StStepReferenceImpl( Element node )
	{
		super( node );
	}

	public Connector getEnclosingConnector()
	{
		// Gives null when there is no parent node or the parent is not a Connector, since
		// instanceof is false for null.
		return getParentNode() instanceof Connector ? (Connector) getParentNode() : null;
	}

	public String getTargetStepName()
	{
		return get( TARGET_STEP_NAME );
	}

	public void setTargetStepName( String name )
	{
		set( TARGET_STEP_NAME, name );
	}
}
