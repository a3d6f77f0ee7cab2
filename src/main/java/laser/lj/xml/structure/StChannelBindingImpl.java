/*
 * Reads and writes a channel binding's mode and channel name as attributes of its element, through
 * the shared get and set helpers, which also announce each change.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.ChannelBinding;

import org.w3c.dom.Element;

/**
 * A channel binding element, with its mode and channel name as attributes.
 */
public class StChannelBindingImpl
	extends StBindingImpl
	implements ChannelBinding
{
	public static final String TAG = "channelBinding";

	public StChannelBindingImpl( Element node )
	{
		super( node );
	}

	public Mode getMode()
	{
		// A missing attribute reads as null, and a stored value is turned back into the enum by
		// constant name, so valueOf throws on any other text.
		return get( MODE ) == null ? null : Mode.valueOf( get( MODE ) );
	}

	public void setMode( Mode mode )
	{
		set( MODE, mode );
	}

	public String getChannelName()
	{
		return get( CHANNEL_NAME );
	}

	public void setChannelName( String name )
	{
		set( CHANNEL_NAME, name );
	}
}
