/*
 * Adds a handler's exception template, parameter name and continuation action to the inherited
 * connector behaviour. The template lives in its own child element and is rebuilt into a
 * descriptor on each read, while the other two are attributes; every setter announces its change.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * A handler connector element: the exception template is a child element, the parameter name and
 * continuation action are attributes.
 */
public class StHandlerConnectorImpl
	extends StConnectorImpl
	implements HandlerConnector
{
	public static final String TAG = "handlerConnector";

	public StHandlerConnectorImpl( Element node )
	{
		super( node );
	}

	public AggregateInstanceDescriptor getException()
	{
		return getTemplate( EXCEPTION );
	}

	public void setException( AggregateInstanceDescriptor exception )
	{
		setTemplate( EXCEPTION, exception );
	}

	public String getParameterName()
	{
		return get( PARAMETER_NAME );
	}

	public void setParameterName( String parameterName )
	{
		set( PARAMETER_NAME, parameterName );
	}

	public ContinuationAction getContinuationAction()
	{
		// An unset action reads as null, and a stored one must be the name of a ContinuationAction
		// constant, or valueOf throws.
		return get( CONTINUATION_ACTION ) == null ? null : ContinuationAction.valueOf( get( CONTINUATION_ACTION ) );
	}

	public void setContinuationAction( ContinuationAction action )
	{
		set( CONTINUATION_ACTION, action );
	}
}
