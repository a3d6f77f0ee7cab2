/*
 * Stands in for an absent Step, such as a missing requisite, reaction, Handler or substep, so
 * callers can keep navigating the Step tree. Its only state is a parent and a ConnectorDescriptor.
 * The descriptor's class alone decides which of isHandler, isReaction or isRequisite answers true,
 * and a HandlerConnectorDescriptor also supplies the continuation action and trigger. Most other
 * queries return null, false, a fresh empty collection or a fixed value. Asking for a requisite,
 * reaction or Handler yields a further NullStep whose parent is this one.
 */
package laser.lj.remote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.InterfaceDeclarationSet;
import laser.lj.Matcher;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.ScopeBinding;
import laser.lj.Step;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A "null object" implementation of the {@link Step} interface used to
 * represent the "out of scope" requisite, reaction, Handler, and bottom
 * substep "points" for the Step hierarchy. 
 */
class NullStep implements Step, Serializable {
	/**
	 * Step this null point hangs from; it may be null, which makes hasParent false. Because the
	 * class is Serializable, serializing a NullStep also serializes this parent.
	 */
	private Step parent;
	/**
	 * Kind of connection to the parent; a null descriptor, or one of another class, leaves
	 * isHandler, isReaction and isRequisite all false.
	 */
	private ConnectorDescriptor connector;
	
	NullStep(Step parent, ConnectorDescriptor connector) {
		this.parent = parent;
		this.connector = connector;
	}

	public InterfaceDeclaration getAgentDeclaration()
	{
		return null;
	}

	public Set<Binding> getBindingsFor(String identifier) throws ResolutionException
	{
		return new HashSet<Binding>();
	}

	public InterfaceDeclaration getCardinalityControllingParameter() throws ResolutionException
	{
		return null;
	}

	public String getCardinalityPredicate()
	{
		return null;
	}

	public ScopeBinding getConstraintFor(String identifier) throws ResolutionException
	{
		return null;
	}

	/**
	 * Reads the action straight from the handler descriptor; for the null Handlers built by
	 * getHandlerFor this is RETHROW.
	 */
	public ContinuationAction getContinuationAction()
	{
		if(connector instanceof HandlerConnectorDescriptor)
			return ((HandlerConnectorDescriptor)connector).continuationAction;
		else
			return null;
	}

	public InterfaceDeclaration getDeadlineDeclaration()
	{
		return null;
	}

	public InterfaceDeclarationSet getDeclarations(InterfaceDeclaration.DeclarationKind kind)
	{
		return new InterfaceDeclarationSet();
	}

	public InterfaceDeclaration getExceptionParameter() throws ResolutionException
	{
		return null;
	}

	/**
	 * Any trigger gets a fresh null Handler whose action is RETHROW and whose parameter and
	 * trigger are null; the argument itself is not inspected.
	 */
	public Step getHandlerFor(AggregateInstanceDescriptor template) throws ResolutionException
	{
		return new NullStep(this,new HandlerConnectorDescriptor(ContinuationAction.RETHROW,null,null));
	}

	public Step getHandlerFor(Serializable value, Matcher matcher)  throws ResolutionException
	{
		return new NullStep(this,new HandlerConnectorDescriptor(ContinuationAction.RETHROW,null,null));
	}
	
	public List<Step> getHandlers() throws ResolutionException
	{
		return new ArrayList<Step>();
	}

	public InterfaceDeclarationSet getInputParameters()
	{
		return new InterfaceDeclarationSet();
	}

	public InterfaceDeclaration getInterfaceDeclaration(String identifier)
	{
		return null;
	}

	/**
	 * Minimum and maximum are both 1, so a null step counts as occurring exactly once.
	 */
	public int getMaximumCardinality()
	{
		return 1;
	}

	public InterfaceDeclaration getMessageParameter() throws ResolutionException
	{
		return null;
	}

	public int getMinimumCardinality()
	{
		return 1;
	}

	public String getName()
	{
		return null;
	}

	public InterfaceDeclarationSet getOutputParameters()
	{
		return new InterfaceDeclarationSet();
	}

	public InterfaceDeclarationSet getParameters()
	{
		return new InterfaceDeclarationSet();
	}

	public Step getParent()
	{
		return parent;
	}

	/**
	 * Each call builds a new NullStep with a requisite connector and this as its parent, so
	 * repeated calls give distinct objects and the chain of null requisites can be followed
	 * without end, while hasPostrequisite still reports false.
	 */
	public Step getPostrequisite() throws ResolutionException
	{
		return new NullStep(this,new RequisiteConnectorDescriptor());
	}

	public String getPostrequisiteExpression()
	{
		return null;
	}

	public Step getPrerequisite() throws ResolutionException
	{
		return new NullStep(this,new RequisiteConnectorDescriptor());
	}

	public String getPrerequisiteExpression()
	{
		return null;
	}

	/**
	 * The result has a reaction connector with null parameter and trigger, so isReaction on it is
	 * true, while getTrigger returns null because only a handler connector is read there.
	 */
	public Step getReactionFor(AggregateInstanceDescriptor template) throws ResolutionException
	{
		return new NullStep(this,new ReactionConnectorDescriptor(null,null));
	}

	public Step getReactionFor(Serializable value, Matcher matcher) throws ResolutionException
	{
		return new NullStep(this,new ReactionConnectorDescriptor(null,null));
	}
	
	public List<Step> getReactions() throws ResolutionException
	{
		return new ArrayList<Step>();
	}

	/**
	 * Every index fails, matching getSubsteps being empty and indexOf returning -1.
	 */
	public Step getSubstepAt(int index) throws ResolutionException, IndexOutOfBoundsException
	{
		throw new IndexOutOfBoundsException("Null Steps do not have substeps!");
	}

	public List<Step> getSubsteps() throws ResolutionException
	{
		return new ArrayList<Step>();
	}

	public boolean hasAgentDeclaration()
	{
		return false;
	}

	public boolean hasBinding(String identifier)
	{
		return false;
	}

	public boolean hasCardinalityControllingParameter()
	{
		return false;
	}

	public boolean hasCardinalityPredicate()
	{
		return false;
	}

	public boolean hasDeadlineDeclaration()
	{
		return false;
	}

	public boolean hasExceptionParameter()
	{
		return false;
	}

	public boolean hasMessageParameter()
	{
		return false;
	}

	public boolean hasParent()
	{
		if(parent!=null)
			return true;
		else
			return false;
	}

	public boolean hasPostrequisite()
	{
		return false;
	}

	public boolean hasPostrequisiteExpression()
	{
		return false;
	}

	public boolean hasPrerequisite()
	{
		return false;
	}

	public boolean hasPrerequisiteExpression()
	{
		return false;
	}

	public int indexOf(Step step)
	{
		return -1;
	}

	public boolean isChoice()
	{
		return false;
	}

	public boolean isConstrainedParameter(String identifier)
	{
		return false;
	}

	public boolean isHandler()
	{
		if(connector instanceof HandlerConnectorDescriptor)
			return true;
		else
			return false;
	}

	public boolean isLeaf()
	{
		return true;
	}

	/**
	 * RemoteStepFactory.wrapAsRemoteStep tests this flag to send a Step down the null-step path
	 * instead of building a StepImpl.
	 */
	public boolean isNull()
	{
		return true;
	}

	public boolean isOptional()
	{
		return false;
	}

	public boolean isParallel()
	{
		return false;
	}

	public boolean isReaction()
	{
		if(connector instanceof ReactionConnectorDescriptor)
			return true;
		else
			return false;
	}

	public boolean isReference()
	{
		return false;
	}

	public boolean isRepeatable()
	{
		return false;
	}

	public boolean isRequisite()
	{
		if(connector instanceof RequisiteConnectorDescriptor)
			return true;
		else
			return false;
	}

	public boolean isSequential()
	{
		return false;
	}

	public boolean isTry()
	{
		return false;
	}

	public boolean isUnbounded()
	{
		return false;
	}

	public AggregateInstanceDescriptor getTrigger()
	{
		if(connector instanceof HandlerConnectorDescriptor)
			return ((HandlerConnectorDescriptor)connector).trigger;
		else
			return null;
	}

	public Set<AggregateInstanceDescriptor> getAborters()
	{
		return new HashSet<AggregateInstanceDescriptor>();
	}

	public AggregateInstanceDescriptor getPostrequisiteExpressionException()
	{
		return null;
	}

	public AggregateInstanceDescriptor getPrerequisiteExpressionException()
	{
		return null;
	}

	/**
	 * Always throws, so callers must check isNull before asking for a declaration.
	 */
	public StepDeclaration getStepDeclaration() throws UnsupportedOperationException
	{
		throw new UnsupportedOperationException();
	}
}
