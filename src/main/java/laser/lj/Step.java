package laser.lj;

import java.util.List;
import java.util.Set;

import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A step of a resolved process model as the interpreter sees it: its own values, how it hangs
 * from its parent, and the steps around it.
 */
public interface Step
{
	/**
	 * Tells whether this step stands for a point with no step, such as a missing requisite.
	 */
	public boolean isNull();

	public String getName();

	/**
	 * Tells whether this step is a reference to a step declared elsewhere.
	 */
	public boolean isReference();

	public boolean isSequential();

	public boolean isParallel();

	public boolean isChoice();

	public boolean isTry();

	public boolean isLeaf();

	public boolean hasParent();

	public Step getParent();

	public List<Step> getSubsteps()
		throws ResolutionException;

	public List<Step> getHandlers()
		throws ResolutionException;

	public List<Step> getReactions()
		throws ResolutionException;

	/**
	 * Returns the position of the given step among this step's substeps, or -1.
	 */
	public int indexOf( Step step );

	public boolean hasPrerequisite();

	public Step getPrerequisite()
		throws ResolutionException;

	public String getPrerequisiteExpression();

	public AggregateInstanceDescriptor getPrerequisiteExpressionException();

	public boolean hasPostrequisite();

	public Step getPostrequisite()
		throws ResolutionException;

	public String getPostrequisiteExpression();

	public AggregateInstanceDescriptor getPostrequisiteExpressionException();

	/**
	 * Tells whether this step hangs from its parent as a prerequisite or postrequisite.
	 */
	public boolean isRequisite();

	/**
	 * Tells whether this step hangs from its parent as a reaction.
	 */
	public boolean isReaction();

	/**
	 * Tells whether this step hangs from its parent as a handler.
	 */
	public boolean isHandler();

	/**
	 * Returns the message template of a reaction, or the exception template of a handler.
	 */
	public AggregateInstanceDescriptor getTrigger();

	public InterfaceDeclaration getMessageParameter()
		throws ResolutionException;

	public InterfaceDeclaration getExceptionParameter()
		throws ResolutionException;

	public ContinuationAction getContinuationAction();

	public int getMinimumCardinality();

	public int getMaximumCardinality();

	public InterfaceDeclaration getCardinalityControllingParameter()
		throws ResolutionException;

	public String getCardinalityPredicate();

	/**
	 * Returns the declarations of the four parameter kinds.
	 */
	public InterfaceDeclarationSet getParameters();

	public InterfaceDeclarationSet getDeclarations( InterfaceDeclaration.DeclarationKind kind );

	/**
	 * Returns the bindings, on the connector from which this step hangs, that name the given
	 * declaration of this step.
	 */
	public Set<Binding> getBindingsFor( String identifier )
		throws ResolutionException;

	public Set<AggregateInstanceDescriptor> getAborters();
}
