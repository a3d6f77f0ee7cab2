package laser.lj.xml.support;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import laser.lj.ast.structure.Module;
import laser.lj.xml.structure.StModuleImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The root element of one module file. All elements of every model live in one workspace
 * document, so nodes made apart can be joined; the roots of retrieved files sit under its
 * workspace element.
 */
public class LittleJILDocument
{
	public static final String ROOT = "lj";
	public static final String WORKSPACE = "workspace";

	private static Document workspace;

	private Element root;

	/**
	 * Makes a new file root holding an empty module.
	 */
	public LittleJILDocument()
	{
		this( getWorkspace().createElement( ROOT ) );
		root.appendChild( getWorkspace().createElement( StModuleImpl.TAG ) );
	}

	/**
	 * Wraps the root element of a module file.
	 * @param root the root element
	 */
	public LittleJILDocument( Element root )
	{
		this.root = root;
	}

	/**
	 * Returns the module that this file holds.
	 * @return the module
	 */
	public Module getModule()
	{
		return new StModuleImpl( (Element) root.getElementsByTagName( StModuleImpl.TAG ).item( 0 ) );
	}

	/**
	 * Returns the document that holds every element of the workspace.
	 * @return the workspace document
	 */
	public static synchronized Document getWorkspace()
	{
		if( workspace == null )
		{
			try
			{
				workspace = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			}
			catch( ParserConfigurationException e )
			{
				throw new IllegalStateException( e );
			}
			workspace.appendChild( workspace.createElement( WORKSPACE ) );
		}
		return workspace;
	}
}
