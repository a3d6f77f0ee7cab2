package laser.lj.template;

/**
 * Describes a value by a symbol, a name that stands for it.
 */
public class SymbolInstanceDescriptor
	implements InstanceDescriptor
{
	private String symbol;

	public SymbolInstanceDescriptor( String symbol )
	{
		this.symbol = symbol;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public boolean equals( Object obj )
	{
		return obj instanceof SymbolInstanceDescriptor
			&& java.util.Objects.equals( symbol, ( (SymbolInstanceDescriptor) obj ).symbol );
	}

	public int hashCode()
	{
		return java.util.Objects.hashCode( symbol );
	}

	public String toString()
	{
		return symbol;
	}
}
