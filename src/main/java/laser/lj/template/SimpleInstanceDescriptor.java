/*
 * Wraps one serializable value, and equality and hash follow that value alone. Two descriptors of
 * equal values are equal, and so are two descriptors of null, since Objects.hashCode gives 0 for
 * null.
 */
package laser.lj.template;

import java.io.Serializable;

/**
 * Describes a plain value, such as a number or a string.
 */
public class SimpleInstanceDescriptor
	implements InstanceDescriptor
{
	private Serializable value;

	public SimpleInstanceDescriptor( Serializable value )
	{
		this.value = value;
	}

	public Serializable getValue()
	{
		return value;
	}

	public boolean equals( Object obj )
	{
		return obj instanceof SimpleInstanceDescriptor
			&& java.util.Objects.equals( value, ( (SimpleInstanceDescriptor) obj ).value );
	}

	public int hashCode()
	{
		return java.util.Objects.hashCode( value );
	}

	public String toString()
	{
		return String.valueOf( value );
	}
}
