/*
 * Converts a value into a tree of elements in the shared workspace document, and converts such a
 * tree back into a value. createObjectTemplate chooses a tag from the value's type. For aggregate
 * fields and for the value of a simple descriptor, it recurses. createObjectFromTemplate
 * dispatches on the tag name to rebuild the value, so the two methods must agree on the tag
 * constants. Values that are none of the four named kinds go through Java serialization and are
 * stored as Base64 text.
 */
package laser.lj.xml.support;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;
import java.util.Map;

import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.template.InstanceDescriptor;
import laser.lj.template.SimpleInstanceDescriptor;
import laser.lj.template.SymbolInstanceDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns values into elements of the workspace document and back: instance descriptors and strings
 * as plain XML, other Serializable values as their serialized form.
 */
public class ObjectTemplateFactory
{
	private static final String AGGREGATE = "aggregate";
	private static final String FIELD = "field";
	private static final String SIMPLE = "simple";
	private static final String SYMBOL = "symbol";
	private static final String STRING = "string";
	private static final String OBJECT = "object";
	private static final String NULL = "null";
	private static final String TYPE = "type";
	private static final String NAME = "name";

	/**
	 * Returns an element that describes the given value.
	 * @param value a descriptor, a string, another Serializable value, or null
	 * @return the template element, not yet placed in the workspace
	 */
	public Element createObjectTemplate( Object value )
	{
		Element template;
		// The order of checks matters: null becomes an empty null element, and a String is stored
		// as plain text instead of being serialized. Anything unmatched falls through to the last
		// branch, where the Serializable cast throws ClassCastException if the value is not
		// Serializable.
		if( value == null )
			template = create( NULL );
		else if( value instanceof AggregateInstanceDescriptor )
		{
			AggregateInstanceDescriptor aggregate = (AggregateInstanceDescriptor) value;
			template = create( AGGREGATE );
			template.setAttribute( TYPE, aggregate.getObjectType() );
			// Fields are written in the map's iteration order, each as a field element named by
			// its key.
			for( Map.Entry<String, InstanceDescriptor> field : aggregate.getFields().entrySet() )
			{
				Element child = create( FIELD );
				child.setAttribute( NAME, field.getKey() );
				// Each field element holds exactly one child template, which is why the reader
				// takes only the first element under a field.
				child.appendChild( createObjectTemplate( field.getValue() ) );
				template.appendChild( child );
			}
		}
		else if( value instanceof SimpleInstanceDescriptor )
		{
			// For example, a SimpleInstanceDescriptor wrapping the Integer 5 becomes a simple
			// element holding an object element, whose text is the Base64 of the serialized
			// Integer.
			template = create( SIMPLE );
			template.appendChild( createObjectTemplate( ( (SimpleInstanceDescriptor) value ).getValue() ) );
		}
		else if( value instanceof SymbolInstanceDescriptor )
		{
			template = create( SYMBOL );
			template.setTextContent( ( (SymbolInstanceDescriptor) value ).getSymbol() );
		}
		else if( value instanceof String )
		{
			template = create( STRING );
			template.setTextContent( (String) value );
		}
		else
		{
			template = create( OBJECT );
			template.setTextContent( serialize( (Serializable) value ) );
		}
		return template;
	}

	/**
	 * Returns the value that a template element describes.
	 * @param template an element made by {@link #createObjectTemplate(Object)}
	 * @return the value
	 */
	public Object createObjectFromTemplate( Element template )
	{
		String kind = template.getTagName();
		if( AGGREGATE.equals( kind ) )
		{
			AggregateInstanceDescriptor aggregate = new AggregateInstanceDescriptor( template.getAttribute( TYPE ) );
			// Non-element children, such as whitespace text, are skipped here and in firstElement.
			for( Node n = template.getFirstChild(); n != null; n = n.getNextSibling() )
				if( n instanceof Element )
					aggregate.setField( ( (Element) n ).getAttribute( NAME ),
						(InstanceDescriptor) createObjectFromTemplate( firstElement( (Element) n ) ) );
			return aggregate;
		}
		if( SIMPLE.equals( kind ) )
			return new SimpleInstanceDescriptor( (Serializable) createObjectFromTemplate( firstElement( template ) ) );
		if( SYMBOL.equals( kind ) )
			return new SymbolInstanceDescriptor( template.getTextContent() );
		if( STRING.equals( kind ) )
			return template.getTextContent();
		if( OBJECT.equals( kind ) )
			return deserialize( template.getTextContent() );
		// Any other tag name, including the null tag, yields null.
		return null;
	}

	/**
	 * Returns the first child element of an element, or null.
	 */
	public static Element firstElement( Element parent )
	{
		for( Node n = parent.getFirstChild(); n != null; n = n.getNextSibling() )
			if( n instanceof Element )
				return (Element) n;
		return null;
	}

	private static Element create( String tag )
	{
		return LittleJILDocument.getWorkspace().createElement( tag );
	}

	private static String serialize( Serializable value )
	{
		// The try-with-resources block closes the object stream before toByteArray, so the
		// stream's buffered data has been flushed into the byte array.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
		{
			out.writeObject( value );
		}
		catch( IOException e )
		{
			throw new IllegalArgumentException( e );
		}
		return Base64.getEncoder().encodeToString( bytes.toByteArray() );
	}

	private static Object deserialize( String text )
	{
		// trim removes leading and trailing whitespace around the text, which the basic Base64
		// decoder would reject. Malformed Base64 still makes decode throw
		// IllegalArgumentException.
		try( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( Base64.getDecoder().decode( text.trim() ) ) ) )
		{
			return in.readObject();
		}
		catch( IOException | ClassNotFoundException e )
		{
			throw new IllegalArgumentException( e );
		}
	}
}
