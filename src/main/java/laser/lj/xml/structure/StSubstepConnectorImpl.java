/*
 * Wraps a substep connector element whose cardinality is stored as a child element tagged
 * StCardinalityImpl.TAG rather than as an attribute. getCardinality wraps that child, and
 * setCardinality puts a new one in its place.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.Cardinality;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.SubstepConnector;

import org.w3c.dom.Element;

/**
 * A substep connector element, holding its cardinality as a child element.
 */
public class StSubstepConnectorImpl
	extends StConnectorImpl
	implements SubstepConnector
{
	public static final String TAG = "substepConnector";

	public StSubstepConnectorImpl( Element node )
	{
		super( node );
	}

	public Cardinality getCardinality()
	{
		return (Cardinality) wrap( child( StCardinalityImpl.TAG ) );
	}

	public void setCardinality( Cardinality cardinality )
		throws MultipleParentException
	{
		// A null cardinality is passed straight to replace as null, so orphan is never called on
		// it; any other cardinality goes through orphan before replace puts it in place of the
		// current child.
		replace( CARDINALITY, child( StCardinalityImpl.TAG ), cardinality == null ? null : orphan( cardinality ) );
	}
}
