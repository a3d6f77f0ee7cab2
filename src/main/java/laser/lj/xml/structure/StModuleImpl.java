/*
 * Represents a module as the root element of a model. Its step declaration and step reference
 * children are the process fragments, and each exported or imported name is a child element
 * holding text. A new fragment goes after the existing fragments with the same tag, names are
 * stored without duplicates, and each change is announced through the shared fire helpers. Two
 * extra queries search the whole subtree, one for every step declaration and one for references to
 * a named step.
 */
package laser.lj.xml.structure;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import laser.lj.ast.ASTNode;
import laser.lj.ast.structure.CollectionChangeEvent;
import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.MultipleParentException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A module element: its fragments are its step children, and each exported or imported name is a
 * child element holding the name.
 */
public class StModuleImpl
	extends StNodeImpl
	implements Module
{
	public static final String TAG = "module";

	public StModuleImpl( Element node )
	{
		super( node );
	}

	/**
	 * A module is the top of its model.
	 */
	public ASTNode getParentNode()
	{
		// Returning null stops upward walks, such as the connector's search for its module, even
		// when this element sits inside another.
		return null;
	}

	public Set<Step> getProcessFragments()
	{
		return new LinkedHashSet<Step>( this.<Step>nodes( StStepDeclarationImpl.TAG, StStepReferenceImpl.TAG ) );
	}

	public Set<String> getExportedProcessFragments()
	{
		return names( EXPORTED_PROCESS_FRAGMENTS );
	}

	public Set<String> getImportedStepNames()
	{
		return names( IMPORTED_STEP_NAMES );
	}

	public void addProcessFragment( Step step )
		throws IllegalArgumentException, MultipleParentException
	{
		// orphan rejects a null or parented step and returns its element, whose tag selects the
		// sibling group; the group's size is the index, so the step goes at the end of that group.
		insert( PROCESS_FRAGMENTS, children( orphan( step ).getTagName() ).size(), step );
	}

	public void removeProcessFragment( Step step )
	{
		remove( PROCESS_FRAGMENTS, step );
	}

	public void exportProcessFragment( String name )
		throws IllegalArgumentException
	{
		addName( EXPORTED_PROCESS_FRAGMENTS, name );
	}

	public void unexportProcessFragment( String name )
	{
		removeName( EXPORTED_PROCESS_FRAGMENTS, name );
	}

	public void importStepName( String name )
		throws IllegalArgumentException
	{
		addName( IMPORTED_STEP_NAMES, name );
	}

	public void unimportStepName( String name )
	{
		removeName( IMPORTED_STEP_NAMES, name );
	}

	/**
	 * Returns every step declaration of this module, at any depth.
	 * @return the step declarations
	 */
	public Set<StStepDeclarationImpl> getStepDeclarations()
	{
		Set<StStepDeclarationImpl> result = new LinkedHashSet<StStepDeclarationImpl>();
		// getElementsByTagName searches all descendants in document order, so declarations nested
		// under connectors are found too, and each one gets a new wrapper.
		NodeList found = getNode().getElementsByTagName( StStepDeclarationImpl.TAG );
		for( int i = 0; i < found.getLength(); i++ )
			result.add( new StStepDeclarationImpl( (Element) found.item( i ) ) );
		return result;
	}

	/**
	 * Returns every step reference of this module that names the given step.
	 * @param stepName the name of the step
	 * @return the references to it
	 */
	public Set<StStepReferenceImpl> getReferencesTo( String stepName )
	{
		Set<StStepReferenceImpl> result = new LinkedHashSet<StStepReferenceImpl>();
		NodeList found = getNode().getElementsByTagName( StStepReferenceImpl.TAG );
		for( int i = 0; i < found.getLength(); i++ )
		{
			StStepReferenceImpl reference = new StStepReferenceImpl( (Element) found.item( i ) );
			// Calling equals on the argument skips references that have no target name, but a null
			// stepName throws.
			if( stepName.equals( reference.getTargetStepName() ) )
				result.add( reference );
		}
		return result;
	}

	private Set<String> names( String key )
	{
		Set<String> result = new LinkedHashSet<String>();
		for( Element e : children( key ) )
			result.add( e.getTextContent() );
		return result;
	}

	private void addName( String key, String name )
	{
		if( name == null )
			throw new IllegalArgumentException( "null name" );
		// A name already present is ignored, so exporting the same name twice leaves one element
		// and fires one event.
		if( names( key ).contains( name ) )
			return;
		Element e = create( key );
		e.setTextContent( name );
		getNode().appendChild( e );
		fire( key, CollectionChangeEvent.Action.ADD, name );
	}

	private void removeName( String key, String name )
	{
		// Removes every child with matching text and fires one event for each; a name that is
		// absent changes nothing.
		List<Element> found = children( key );
		for( Element e : found )
			if( e.getTextContent().equals( name ) )
			{
				getNode().removeChild( e );
				fire( key, CollectionChangeEvent.Action.REMOVE, name );
			}
	}
}
