/*
 * Stores a step declaration in one element, with kind and name as attributes and interface
 * declarations, aborter templates and connectors as child elements. Each ordered connector list is
 * the set of children with one tag, and index-based adds count only siblings with that tag. The
 * prerequisite and postrequisite are connector children told apart by a position attribute, not by
 * tag. Every change goes through the shared insert, remove and replace helpers or fires directly,
 * so it is announced.
 */
package laser.lj.xml.structure;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import laser.lj.ast.structure.CollectionChangeEvent;
import laser.lj.ast.structure.Connector;
import laser.lj.ast.structure.HandlerConnector;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.ast.structure.ReactionConnector;
import laser.lj.ast.structure.RequisiteConnector;
import laser.lj.ast.structure.SubstepConnector;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

import org.w3c.dom.Element;

/**
 * A step declaration element: kind and name are attributes; declarations, aborters and
 * connectors are child elements, the requisites marked with their position.
 */
public class StStepDeclarationImpl
	extends StNodeImpl
	implements StepDeclaration
{
	public static final String TAG = "stepDeclaration";
	/**
	 * Attribute that marks which requisite slot a connector child fills; its value is the
	 * PREREQUISITE or POSTREQUISITE key.
	 */
	static final String POSITION = "position";

	public StStepDeclarationImpl( Element node )
	{
		super( node );
	}

	public Connector getEnclosingConnector()
	{
		// Only a connector parent counts, so a step that is a module fragment or is detached gives
		// null.
		return getParentNode() instanceof Connector ? (Connector) getParentNode() : null;
	}

	public StepKind getStepKind()
	{
		return get( STEP_KIND ) == null ? null : StepKind.valueOf( get( STEP_KIND ) );
	}

	public void setStepKind( StepKind kind )
	{
		set( STEP_KIND, kind );
	}

	public String getStepName()
	{
		return get( STEP_NAME );
	}

	public void setStepName( String name )
	{
		set( STEP_NAME, name );
	}

	public Set<InterfaceDeclaration> getDeclarations()
	{
		return new LinkedHashSet<InterfaceDeclaration>( this.<InterfaceDeclaration>nodes( StInterfaceDeclarationImpl.TAG ) );
	}

	public void addDeclaration( InterfaceDeclaration declaration )
		throws IllegalArgumentException, MultipleParentException
	{
		// Appends after the existing interface declarations, and insert rejects a null or already
		// parented declaration.
		insert( DECLARATIONS, children( StInterfaceDeclarationImpl.TAG ).size(), declaration );
	}

	public void removeDeclaration( InterfaceDeclaration declaration )
	{
		remove( DECLARATIONS, declaration );
	}

	public Set<AggregateInstanceDescriptor> getAborters()
	{
		// Each aborter holder child is rebuilt into a new descriptor, in document order.
		Set<AggregateInstanceDescriptor> result = new LinkedHashSet<AggregateInstanceDescriptor>();
		for( Element e : children( ABORTERS ) )
			result.add( template( e ) );
		return result;
	}

	public void addAborter( AggregateInstanceDescriptor aborter )
		throws IllegalArgumentException
	{
		if( aborter == null )
			throw new IllegalArgumentException( "null aborter" );
		// Every call adds a new holder element, so the same aborter can be stored more than once,
		// unlike the module's name lists.
		getNode().appendChild( holder( ABORTERS, aborter ) );
		fire( ABORTERS, CollectionChangeEvent.Action.ADD, aborter );
	}

	public void removeAborter( AggregateInstanceDescriptor aborter )
	{
		// Compares rebuilt templates with equals and removes only the first match, so a second
		// copy of an aborter stays.
		for( Element e : children( ABORTERS ) )
			if( template( e ).equals( aborter ) )
			{
				getNode().removeChild( e );
				fire( ABORTERS, CollectionChangeEvent.Action.REMOVE, aborter );
				return;
			}
	}

	public RequisiteConnector getPrerequisite()
	{
		return requisite( PREREQUISITE );
	}

	public void setPrerequisite( RequisiteConnector prerequisite )
		throws MultipleParentException
	{
		setRequisite( PREREQUISITE, prerequisite );
	}

	public RequisiteConnector getPostrequisite()
	{
		return requisite( POSTREQUISITE );
	}

	public void setPostrequisite( RequisiteConnector postrequisite )
		throws MultipleParentException
	{
		setRequisite( POSTREQUISITE, postrequisite );
	}

	private RequisiteConnector requisite( String position )
	{
		// Looks at element children of any tag, so the position attribute alone picks the slot,
		// and children without it do not match.
		for( Element e : children( null ) )
			if( position.equals( e.getAttribute( POSITION ) ) )
				return (RequisiteConnector) wrap( e );
		return null;
	}

	private void setRequisite( String position, RequisiteConnector requisite )
		throws MultipleParentException
	{
		// The new connector is checked and marked before the old one is looked up; it is not a
		// child yet, so the lookup still finds the old connector in that slot.
		Element element = requisite == null ? null : orphan( requisite );
		if( element != null )
			element.setAttribute( POSITION, position );
		RequisiteConnector old = requisite( position );
		// replace removes the old connector and appends the new one, then fires under the position
		// key; the removed connector keeps its position attribute, and a null requisite just
		// clears the slot.
		replace( position, old == null ? null : ( (StNodeImpl) old ).getNode(), element );
	}

	public List<SubstepConnector> getSubsteps()
	{
		// Returns a new list of fresh wrappers in document order, so editing the list does not
		// change the element.
		return nodes( StSubstepConnectorImpl.TAG );
	}

	public void addSubstep( SubstepConnector substep )
		throws IllegalArgumentException, MultipleParentException
	{
		// Appending means inserting at an index equal to the current number of substep connectors.
		addSubstep( children( StSubstepConnectorImpl.TAG ).size(), substep );
	}

	public void addSubstep( int index, SubstepConnector substep )
		throws IllegalArgumentException, IndexOutOfBoundsException, MultipleParentException
	{
		// The index counts only substep connector children: with three of them, 0 puts the new one
		// first, 3 appends it and 4 throws IndexOutOfBoundsException.
		insert( SUBSTEPS, index, substep );
	}

	public void removeSubstep( SubstepConnector substep )
	{
		// Does nothing for a substep that is not a direct child of this element.
		remove( SUBSTEPS, substep );
	}

	public List<ReactionConnector> getReactions()
	{
		return nodes( StReactionConnectorImpl.TAG );
	}

	public void addReaction( ReactionConnector reaction )
		throws IllegalArgumentException, MultipleParentException
	{
		addReaction( children( StReactionConnectorImpl.TAG ).size(), reaction );
	}

	public void addReaction( int index, ReactionConnector reaction )
		throws IllegalArgumentException, IndexOutOfBoundsException, MultipleParentException
	{
		// Uses the same indexing as substeps, counting only reaction connector children.
		insert( REACTIONS, index, reaction );
	}

	public void removeReaction( ReactionConnector reaction )
	{
		remove( REACTIONS, reaction );
	}

	public List<HandlerConnector> getHandlers()
	{
		return nodes( StHandlerConnectorImpl.TAG );
	}

	public void addHandler( HandlerConnector handler )
		throws IllegalArgumentException, MultipleParentException
	{
		addHandler( children( StHandlerConnectorImpl.TAG ).size(), handler );
	}

	public void addHandler( int index, HandlerConnector handler )
		throws IllegalArgumentException, IndexOutOfBoundsException, MultipleParentException
	{
		// Uses the same indexing as substeps, counting only handler connector children.
		insert( HANDLERS, index, handler );
	}

	public void removeHandler( HandlerConnector handler )
	{
		remove( HANDLERS, handler );
	}
}
