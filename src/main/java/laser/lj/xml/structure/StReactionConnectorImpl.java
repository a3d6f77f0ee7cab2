package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * A reaction connector element: the message template is a child element, the parameter name an
 * attribute.
 */
public class StReactionConnectorImpl
	extends StConnectorImpl
	implements ReactionConnector
{
	public static final String TAG = "reactionConnector";

	public StReactionConnectorImpl( Element node )
	{
		super( node );
	}

	public AggregateInstanceDescriptor getMessage()
	{
		return getTemplate( MESSAGE );
	}

	public void setMessage( AggregateInstanceDescriptor message )
	{
		setTemplate( MESSAGE, message );
	}

	public String getParameterName()
	{
		return get( PARAMETER_NAME );
	}

	public void setParameterName( String parameterName )
	{
		set( PARAMETER_NAME, parameterName );
	}
}
