package laser.lj.xml.structure;

import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.SimpleRequisiteConnector;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * A requisite given by an expression, with the template of the exception thrown when it fails;
 * it has no target step.
 */
public class StSimpleRequisiteConnectorImpl
	extends StRequisiteConnectorImpl
	implements SimpleRequisiteConnector
{
	public static final String TAG = "simpleRequisiteConnector";

	public StSimpleRequisiteConnectorImpl( Element node )
	{
		super( node );
	}

	public void setTarget( Step step )
	{
		throw new UnsupportedOperationException( "A simple requisite connector has no target" );
	}

	public String getPredicateExpression()
	{
		return get( EXPRESSION );
	}

	public void setPredicateExpression( String expression )
	{
		set( EXPRESSION, expression );
	}

	public AggregateInstanceDescriptor getExceptionTemplate()
	{
		return getTemplate( EXCEPTION );
	}

	public void setExceptionTemplate( AggregateInstanceDescriptor id )
	{
		setTemplate( EXCEPTION, id );
	}
}
