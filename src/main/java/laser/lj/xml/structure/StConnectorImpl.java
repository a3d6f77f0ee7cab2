/*
 * Backs a connector with an element whose parent is the source step, whose step child is the
 * target and whose binding children are its bindings. When a new target is a module's top-level
 * fragment, setTarget takes it out of that module and marks it with a fragment attribute. The old
 * target is then removed, and if it carries that mark it goes back to the enclosing module's
 * fragments. Each change is announced through the inherited fire helpers.
 */
package laser.lj.xml.structure;

import java.util.LinkedHashSet;
import java.util.Set;

import laser.lj.ast.ASTNode;
import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.CollectionChangeEvent;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.StepDeclaration;
import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.MultipleParentException;

import org.w3c.dom.Element;

/**
 * The common part of the connectors: the target step and the bindings are child elements. A
 * process fragment made a target leaves its module, and goes back to the module that holds the
 * connector when the connector lets go of it.
 */
public abstract class StConnectorImpl
	extends StNodeImpl
	implements Connector
{
	static final String FRAGMENT = "fragment";

	protected StConnectorImpl( Element node )
	{
		super( node );
	}

	public StepDeclaration getParentNode()
	{
		return (StepDeclaration) super.getParentNode();
	}

	public StepDeclaration getSource()
	{
		return getParentNode();
	}

	public Step getTarget()
	{
		// A declaration child is preferred, and a step reference is looked at only when no
		// declaration exists; wrap yields null when neither exists.
		Element target = child( StStepDeclarationImpl.TAG );
		return (Step) wrap( target != null ? target : child( StStepReferenceImpl.TAG ) );
	}

	public void setTarget( Step step )
		throws MultipleParentException
	{
		// A top-level fragment is first taken from its module so that it has no parent, then
		// marked so it can be returned later; any other step must already be parentless, or orphan
		// throws.
		if( step != null && step.getParentNode() instanceof Module )
		{
			( (laser.lj.ast.structure.mutable.Module) step.getParentNode() ).removeProcessFragment( step );
			( (StNodeImpl) step ).getNode().setAttribute( FRAGMENT, "true" );
		}
		else if( step != null )
			orphan( step );
		// The old target is read only after the new step has passed its checks, so a step that
		// already has a parent leaves the connector unchanged.
		Step old = getTarget();
		if( old != null )
		{
			Element element = ( (StNodeImpl) old ).getNode();
			getNode().removeChild( element );
			Module module = module();
			// Only a marked step is returned, and only when this connector is itself inside a
			// module; otherwise the old target is just dropped and keeps its mark.
			if( element.hasAttribute( FRAGMENT ) && module != null )
			{
				element.removeAttribute( FRAGMENT );
				( (laser.lj.ast.structure.mutable.Module) module ).addProcessFragment( old );
			}
		}
		if( step != null )
			getNode().appendChild( ( (StNodeImpl) step ).getNode() );
		fire( TARGET );
	}

	/**
	 * Walks up through parent wrappers until it reaches a module, and returns null when the chain
	 * ends without one.
	 */
	private Module module()
	{
		ASTNode node = getParentNode();
		while( node != null && !( node instanceof Module ) )
			node = node.getParentNode();
		return (Module) node;
	}

	public Set<Binding> getBindings()
	{
		// Collects scope, channel and constant binding children in document order, and the linked
		// set keeps that order.
		return new LinkedHashSet<Binding>( this.<Binding>nodes( StScopeBindingImpl.TAG, StChannelBindingImpl.TAG,
			StConstantBindingImpl.TAG ) );
	}

	public void addBinding( Binding binding )
		throws IllegalArgumentException, MultipleParentException
	{
		// A null binding or one that already has a parent throws here, before anything is
		// appended.
		orphan( binding );
		getNode().appendChild( ( (StNodeImpl) binding ).getNode() );
		fire( BINDINGS, CollectionChangeEvent.Action.ADD, binding );
	}

	public void removeBinding( Binding binding )
	{
		// Does nothing unless the binding's element is a direct child of this connector's element.
		remove( BINDINGS, binding );
	}
}
