package laser.lj.xml.structure;

import laser.lj.ast.structure.SubstepConnector;
import laser.lj.ast.structure.mutable.Cardinality;

import org.w3c.dom.Element;

/**
 * A cardinality element. Its bounds are 1 until set; it holds an iteration parameter name or a
 * predicate expression, and setting one clears the other.
 */
public class StCardinalityImpl
	extends StNodeImpl
	implements Cardinality
{
	public static final String TAG = "cardinality";

	/**
	 * Makes a lone cardinality of 1..1.
	 */
	public StCardinalityImpl()
	{
		this( create( TAG ) );
	}

	public StCardinalityImpl( Element node )
	{
		super( node );
	}

	public SubstepConnector getParentNode()
	{
		return (SubstepConnector) super.getParentNode();
	}

	public int getLowerBound()
	{
		return get( LOWER_BOUND ) == null ? 1 : Integer.parseInt( get( LOWER_BOUND ) );
	}

	public void setLowerBound( int count )
	{
		set( LOWER_BOUND, count );
	}

	public int getUpperBound()
	{
		return get( UPPER_BOUND ) == null ? 1 : Integer.parseInt( get( UPPER_BOUND ) );
	}

	public void setUpperBound( int count )
	{
		set( UPPER_BOUND, count );
	}

	public String getParameterName()
	{
		return get( PARAMETER_NAME );
	}

	public void setParameterName( String name )
	{
		if( name != null )
			getNode().removeAttribute( PREDICATE );
		set( PARAMETER_NAME, name );
	}

	public String getPredicateExpression()
	{
		return get( PREDICATE );
	}

	public void setPredicateExpression( String expression )
	{
		if( expression != null )
			getNode().removeAttribute( PARAMETER_NAME );
		set( PREDICATE, expression );
	}
}
