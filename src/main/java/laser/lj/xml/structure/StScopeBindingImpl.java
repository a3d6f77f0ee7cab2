package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.ScopeBinding;

import org.w3c.dom.Element;

/**
 * A scope binding element, with its mode and name in the parent as attributes.
 */
public class StScopeBindingImpl
	extends StBindingImpl
	implements ScopeBinding
{
	public static final String TAG = "scopeBinding";

	public StScopeBindingImpl( Element node )
	{
		super( node );
	}

	public Mode getMode()
	{
		return get( MODE ) == null ? null : Mode.valueOf( get( MODE ) );
	}

	public void setMode( Mode mode )
	{
		set( MODE, mode );
	}

	public String getNameInParent()
	{
		return get( NAME_IN_PARENT );
	}

	public void setNameInParent( String name )
	{
		set( NAME_IN_PARENT, name );
	}
}
