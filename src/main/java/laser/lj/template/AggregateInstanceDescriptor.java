package laser.lj.template;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes an object of a named type by the descriptors of its fields.
 */
public class AggregateInstanceDescriptor
	implements InstanceDescriptor
{
	private String type;
	private Map<String, InstanceDescriptor> fields = new LinkedHashMap<String, InstanceDescriptor>();

	public AggregateInstanceDescriptor( String type )
	{
		this.type = type;
	}

	public String getObjectType()
	{
		return type;
	}

	public void setField( String name, InstanceDescriptor descriptor )
	{
		fields.put( name, descriptor );
	}

	public InstanceDescriptor getField( String name )
	{
		return fields.get( name );
	}

	/**
	 * Returns the fields by name, in the order they were set.
	 * @return the fields
	 */
	public Map<String, InstanceDescriptor> getFields()
	{
		return fields;
	}

	public boolean equals( Object obj )
	{
		return obj instanceof AggregateInstanceDescriptor
			&& java.util.Objects.equals( type, ( (AggregateInstanceDescriptor) obj ).type )
			&& fields.equals( ( (AggregateInstanceDescriptor) obj ).fields );
	}

	public int hashCode()
	{
		return java.util.Objects.hash( type, fields );
	}

	public String toString()
	{
		return type + fields;
	}
}
