/*
 * Reads module files into the shared workspace document and writes modules back out as standalone
 * files. Retrieve imports the parsed root element under the workspace's document element, and
 * release detaches that same root again, so the two calls undo each other. Store wraps a copy of
 * the module element in a fresh root element and writes it indented. Parse and write failures both
 * surface as IOException with the original exception as cause.
 */
package laser.lj.xml;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import laser.lj.ast.PersistentStoreInterface;
import laser.lj.ast.structure.Module;
import laser.lj.xml.support.LittleJILDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Keeps modules in XML files. A retrieved file's root element is placed under the workspace
 * element, and released by taking it out again.
 */
public class PersistentStoreInterfaceImpl
	implements PersistentStoreInterface
{
	public Module retrieve( URI uri )
		throws IOException
	{
		Document file;
		try
		{
			file = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( uri.toString() );
		}
		catch( Exception e )
		{
			throw new IOException( "Cannot read " + uri, e );
		}
		// Trimming happens before the import, so the indentation text is never copied into the
		// workspace.
		trim( file.getDocumentElement() );
		Document workspace = LittleJILDocument.getWorkspace();
		// A node from another document cannot be appended directly, so importNode makes a deep
		// copy owned by the workspace.
		Element root = (Element) workspace.importNode( file.getDocumentElement(), true );
		// The workspace is shared, so the append is made while holding a lock on it; the import
		// above runs outside the lock.
		synchronized( workspace )
		{
			workspace.getDocumentElement().appendChild( root );
		}
		return new LittleJILDocument( root ).getModule();
	}

	/**
	 * Drops the white space between elements, which the stored file's indentation adds.
	 */
	private static void trim( Node parent )
	{
		for( Node n = parent.getFirstChild(), next; n != null; n = next )
		{
			// The next sibling is saved first, because removing n detaches it and its own
			// getNextSibling would then give null.
			next = n.getNextSibling();
			// Blank text is removed only where the parent has other children, so an element whose
			// only child is blank text, such as a space alone, keeps it.
			if( n instanceof Text && n.getTextContent().isBlank() && parent.getChildNodes().getLength() > 1 )
				parent.removeChild( n );
			else
				trim( n );
		}
	}

	public void store( URI uri, Module module )
		throws IOException
	{
		try
		{
			Document file = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = file.createElement( LittleJILDocument.ROOT );
			file.appendChild( root );
			// The module's element is copied under the new root, so the module must be an
			// ASTNodeImpl.
			root.appendChild( file.importNode( ( (ASTNodeImpl) module ).getNode(), true ) );
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
			// new File(uri) accepts only a file URI.
			transformer.transform( new DOMSource( file ), new StreamResult( new File( uri ) ) );
		}
		catch( Exception e )
		{
			throw new IOException( "Cannot write " + uri, e );
		}
	}

	public void release( Module module )
	{
		// The module element's parent is the root that retrieve placed in the workspace; a root
		// that is already detached is left alone.
		Element root = (Element) ( (ASTNodeImpl) module ).getNode().getParentNode();
		if( root != null && root.getParentNode() != null )
			root.getParentNode().removeChild( root );
	}
}
