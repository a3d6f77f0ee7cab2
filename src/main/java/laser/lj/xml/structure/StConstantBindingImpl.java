/*
 * Keeps a constant binding's template in its own child element, turned into an object template on
 * set and back into a descriptor on get; the name in the child comes from the parent class.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.ConstantBinding;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * A constant binding element, holding its template as a child element.
 */
public class StConstantBindingImpl
	extends StBindingImpl
	implements ConstantBinding
{
	public static final String TAG = "constantBinding";

	public StConstantBindingImpl( Element node )
	{
		super( node );
	}

	public AggregateInstanceDescriptor getTemplate()
	{
		// Builds a new descriptor from the stored child on each call, or returns null when none is
		// stored.
		return getTemplate( TEMPLATE );
	}

	public void setTemplate( AggregateInstanceDescriptor template )
	{
		setTemplate( TEMPLATE, template );
	}
}
