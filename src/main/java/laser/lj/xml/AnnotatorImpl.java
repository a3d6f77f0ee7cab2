/*
 * Reads and writes named annotations as child elements of one DOM element, converting each value
 * to and from an object template. Putting an annotation first removes any earlier one of the same
 * name, so each name appears at most once. Reading returns the annotations in document order.
 */
package laser.lj.xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.xml.support.LittleJILDocument;
import laser.lj.xml.support.ObjectTemplateFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps the annotations of a node inside its element: each is an annotation child element, named
 * by an attribute, that holds the template of its value. The node's wrappers ignore these
 * elements.
 */
public class AnnotatorImpl
	implements MutableAnnotator
{
	public static final String TAG = "annotation";

	private static final String NAME = "name";

	private Element node;

	public AnnotatorImpl( Element node )
	{
		this.node = node;
	}

	public Map<String, Serializable> getAnnotations()
	{
		Map<String, Serializable> result = new LinkedHashMap<String, Serializable>();
		// Only direct children are examined, so annotation elements nested deeper are not found.
		for( Node n = node.getFirstChild(); n != null; n = n.getNextSibling() )
			if( TAG.equals( n.getNodeName() ) )
				result.put( ( (Element) n ).getAttribute( NAME ), (Serializable) new ObjectTemplateFactory()
					.createObjectFromTemplate( ObjectTemplateFactory.firstElement( (Element) n ) ) );
		return result;
	}

	public void putAnnotation( String annotation, Serializable value )
	{
		removeAnnotation( annotation );
		// The holder is created by the workspace document, so the annotated element must belong to
		// that same document for appendChild to accept it.
		Element holder = LittleJILDocument.getWorkspace().createElement( TAG );
		holder.setAttribute( NAME, annotation );
		holder.appendChild( new ObjectTemplateFactory().createObjectTemplate( value ) );
		node.appendChild( holder );
	}

	public void removeAnnotation( String annotation )
	{
		for( Node n = node.getFirstChild(); n != null; n = n.getNextSibling() )
			if( TAG.equals( n.getNodeName() ) && annotation.equals( ( (Element) n ).getAttribute( NAME ) ) )
			{
				node.removeChild( n );
				// Stops at the first match, which is enough because putAnnotation keeps at most
				// one holder per name.
				return;
			}
	}
}
