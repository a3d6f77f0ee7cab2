/*
 * Answers the Step questions by reading a resolved StepDeclaration and the connector it hangs
 * from, which getParentNode returns. Kind tests read the step kind, while triggers, continuation,
 * cardinality and bindings come from the class of the parent connector. Every navigation call
 * builds new facades, so callers must compare facades with equals rather than by identity.
 * Declarations and bindings are rewrapped as structural nodes from their DOM elements.
 */
package laser.lj.xml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import laser.lj.InterfaceDeclarationSet;
import laser.lj.Step;
import laser.lj.ast.resolved.Cardinality;
import laser.lj.ast.resolved.Connector;
import laser.lj.ast.resolved.HandlerConnector;
import laser.lj.ast.resolved.ReactionConnector;
import laser.lj.ast.resolved.RequisiteConnector;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.SimpleRequisiteConnector;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.ast.resolved.SubstepConnector;
import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.ast.structure.InterfaceDeclaration.DeclarationKind;
import laser.lj.ast.structure.StepDeclaration.StepKind;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.structure.StNodeImpl;

/**
 * The interpreter's view of a resolved step: it answers from the step, and from the connector
 * from which the step hangs in its parent. Two facades are equal when they show the same step
 * hanging from the same connector.
 */
public class StepFacade
	implements Step
{
	private StepDeclaration step;

	public StepFacade( StepDeclaration step )
	{
		this.step = step;
	}

	public boolean isNull()
	{
		return false;
	}

	public String getName()
	{
		return step.getStepName();
	}

	public boolean isReference()
	{
		return step.isReference();
	}

	public boolean isSequential()
	{
		return step.getStepKind() == StepKind.SEQUENTIAL;
	}

	public boolean isParallel()
	{
		return step.getStepKind() == StepKind.PARALLEL;
	}

	public boolean isChoice()
	{
		return step.getStepKind() == StepKind.CHOICE;
	}

	public boolean isTry()
	{
		return step.getStepKind() == StepKind.TRY;
	}

	public boolean isLeaf()
	{
		return step.getStepKind() == StepKind.LEAF;
	}

	public boolean hasParent()
	{
		return step.getParentNode() != null;
	}

	public Step getParent()
	{
		// The parent step is the source of the connector this step hangs from.
		return hasParent() ? new StepFacade( step.getParentNode().getSource() ) : null;
	}

	public List<Step> getSubsteps()
		throws ResolutionException
	{
		return targets( step.getSubsteps() );
	}

	public List<Step> getHandlers()
		throws ResolutionException
	{
		return targets( step.getHandlers() );
	}

	public List<Step> getReactions()
		throws ResolutionException
	{
		return targets( step.getReactions() );
	}

	/**
	 * Makes one facade per connector, in connector order. Resolving a target, for example a
	 * reference to an undeclared step, may throw ResolutionException.
	 */
	private static List<Step> targets( List<? extends Connector> connectors )
		throws ResolutionException
	{
		List<Step> result = new ArrayList<Step>();
		for( Connector connector : connectors )
			result.add( new StepFacade( connector.getTarget() ) );
		return result;
	}

	/**
	 * Looks up the other facade's parent connector among this step's substep connectors. A
	 * handler, a reaction, a requisite or a facade of another class gives -1; the second substep
	 * gives 1.
	 */
	public int indexOf( Step substep )
	{
		if( !( substep instanceof StepFacade ) )
			return -1;
		return step.getSubsteps().indexOf( ( (StepFacade) substep ).step.getParentNode() );
	}

	/**
	 * A simple requisite has no target step and so counts as none here, and its expression is read
	 * by getPrerequisiteExpression instead. With a simple prerequisite of "ready", this gives
	 * false and the expression gives "ready".
	 */
	public boolean hasPrerequisite()
	{
		return hasTarget( step.getPrerequisite() );
	}

	public Step getPrerequisite()
		throws ResolutionException
	{
		return hasPrerequisite() ? new StepFacade( step.getPrerequisite().getTarget() ) : null;
	}

	public String getPrerequisiteExpression()
	{
		return step.getPrerequisite() instanceof SimpleRequisiteConnector
			? ( (SimpleRequisiteConnector) step.getPrerequisite() ).getPredicateExpression() : null;
	}

	public AggregateInstanceDescriptor getPrerequisiteExpressionException()
	{
		return step.getPrerequisite() instanceof SimpleRequisiteConnector
			? ( (SimpleRequisiteConnector) step.getPrerequisite() ).getExceptionTemplate() : null;
	}

	public boolean hasPostrequisite()
	{
		return hasTarget( step.getPostrequisite() );
	}

	public Step getPostrequisite()
		throws ResolutionException
	{
		return hasPostrequisite() ? new StepFacade( step.getPostrequisite().getTarget() ) : null;
	}

	public String getPostrequisiteExpression()
	{
		return step.getPostrequisite() instanceof SimpleRequisiteConnector
			? ( (SimpleRequisiteConnector) step.getPostrequisite() ).getPredicateExpression() : null;
	}

	public AggregateInstanceDescriptor getPostrequisiteExpressionException()
	{
		return step.getPostrequisite() instanceof SimpleRequisiteConnector
			? ( (SimpleRequisiteConnector) step.getPostrequisite() ).getExceptionTemplate() : null;
	}

	private static boolean hasTarget( RequisiteConnector requisite )
	{
		// True only for a requisite connector that is present and is not a simple one.
		return requisite != null && !( requisite instanceof SimpleRequisiteConnector );
	}

	public boolean isRequisite()
	{
		return step.getParentNode() instanceof RequisiteConnector;
	}

	public boolean isReaction()
	{
		return step.getParentNode() instanceof ReactionConnector;
	}

	public boolean isHandler()
	{
		return step.getParentNode() instanceof HandlerConnector;
	}

	/**
	 * Gives the message for a reaction or the exception for a handler, and null for a substep, a
	 * requisite or a root.
	 */
	public AggregateInstanceDescriptor getTrigger()
	{
		if( isReaction() )
			return ( (ReactionConnector) step.getParentNode() ).getMessage();
		if( isHandler() )
			return ( (HandlerConnector) step.getParentNode() ).getException();
		return null;
	}

	public InterfaceDeclaration getMessageParameter()
		throws ResolutionException
	{
		// The declaration that the reaction connector names, seen as a structural node; null
		// unless this step is a reaction.
		return isReaction() ? structure( ( (ReactionConnector) step.getParentNode() ).getParameterDeclaration() ) : null;
	}

	public InterfaceDeclaration getExceptionParameter()
		throws ResolutionException
	{
		return isHandler() ? structure( ( (HandlerConnector) step.getParentNode() ).getParameterDeclaration() ) : null;
	}

	public ContinuationAction getContinuationAction()
	{
		// Only a handler connector has a continuation action; every other position gives null.
		return isHandler() ? ( (HandlerConnector) step.getParentNode() ).getContinuationAction() : null;
	}

	/**
	 * Returns the cardinality on the substep connector from which this step hangs, or null.
	 */
	private Cardinality cardinality()
	{
		// Only a substep connector can carry a cardinality, so roots, handlers, reactions and
		// requisites get null.
		return step.getParentNode() instanceof SubstepConnector
			? ( (SubstepConnector) step.getParentNode() ).getCardinality() : null;
	}

	public int getMinimumCardinality()
	{
		// With no cardinality the step runs once, so both bounds default to 1; the root in the
		// tests therefore gives 1 and 1.
		return cardinality() == null ? 1 : cardinality().getLowerBound();
	}

	public int getMaximumCardinality()
	{
		return cardinality() == null ? 1 : cardinality().getUpperBound();
	}

	public InterfaceDeclaration getCardinalityControllingParameter()
		throws ResolutionException
	{
		return cardinality() == null ? null : structure( cardinality().getParameterDeclaration() );
	}

	public String getCardinalityPredicate()
	{
		return cardinality() == null ? null : cardinality().getPredicateExpression();
	}

	/**
	 * Joins the four parameter kinds in this order into the set built for in parameters;
	 * resources, exceptions and messages are left out.
	 */
	public InterfaceDeclarationSet getParameters()
	{
		InterfaceDeclarationSet result = getDeclarations( DeclarationKind.IN_PARAMETER );
		result.addAll( getDeclarations( DeclarationKind.OUT_PARAMETER ) );
		result.addAll( getDeclarations( DeclarationKind.IN_OUT_PARAMETER ) );
		result.addAll( getDeclarations( DeclarationKind.LOCAL_PARAMETER ) );
		return result;
	}

	public InterfaceDeclarationSet getDeclarations( DeclarationKind kind )
	{
		// A fresh set on each call, filled in declaration order with the declarations of the one
		// kind asked for.
		InterfaceDeclarationSet result = new InterfaceDeclarationSet();
		for( laser.lj.ast.resolved.InterfaceDeclaration declaration : step.getDeclarations() )
			if( declaration.getDeclarationKind() == kind )
				result.add( structure( declaration ) );
		return result;
	}

	/**
	 * Returns the bindings on this step's parent connector whose child-side name starts with the
	 * identifier, and an empty set when there is no parent.
	 */
	public Set<Binding> getBindingsFor( String identifier )
	{
		Set<Binding> result = new LinkedHashSet<Binding>();
		if( hasParent() )
			for( laser.lj.ast.resolved.Binding binding : step.getParentNode().getBindings() )
			{
				Binding bound = (Binding) StNodeImpl.wrap( ( (ASTNodeImpl) binding ).getNode() );
				// The child name is cut at its first '.' or '[', so "item.total" and "item[0]"
				// both match the identifier "item".
				if( identifier.equals( bound.getNameInChild().split( "[.\\[]" )[0] ) )
					result.add( bound );
			}
		return result;
	}

	public Set<AggregateInstanceDescriptor> getAborters()
	{
		return step.getAborters();
	}

	/**
	 * Returns the structural view of a resolved declaration, or null.
	 */
	private static InterfaceDeclaration structure( laser.lj.ast.resolved.InterfaceDeclaration declaration )
	{
		// Both views share one element, so rewrapping that element gives the structural
		// declaration of the same node.
		return declaration == null ? null : (InterfaceDeclaration) StNodeImpl.wrap( ( (ASTNodeImpl) declaration ).getNode() );
	}

	public boolean equals( Object obj )
	{
		// The same step reached through a different connector gives a different facade; two
		// facades with no parent connector compare equal when their steps do.
		return obj instanceof StepFacade && step.equals( ( (StepFacade) obj ).step )
			&& java.util.Objects.equals( step.getParentNode(), ( (StepFacade) obj ).step.getParentNode() );
	}

	public int hashCode()
	{
		// Uses the step alone, which stays consistent with equals because equal facades have equal
		// steps.
		return step.hashCode();
	}
}
