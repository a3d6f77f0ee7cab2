/*
 * Runs one set of Step facade checks against any pair of structure and adapter factories that a
 * subclass supplies. Before each test, setUp builds a fresh model through the structure factory
 * and wraps its root, and the tests then read the model only through that Step. The last test
 * edits the declaration tree beneath the existing facade and expects the change to surface as a
 * resolution failure. It also expects a non-step node to be refused by the adapter factory.
 */
package laser.lj.test;

import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.Step;
import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.ScopeBinding;
import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.ast.structure.mutable.RequisiteConnector;
import laser.lj.ast.structure.mutable.SimpleRequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Checks the Step facade on one short model: a sequential root with a substep (with a
 * cardinality and a binding), a handler, a reaction, a simple prerequisite and a postrequisite.
 */
public abstract class AbstractStepFacadeTests
	extends TestCase
{
	/**
	 * Supplied by the subclass in each setUp and used by the helpers to build every node.
	 */
	private StructureFactory factory;
	private ASTNodeAdapterFactory adapter;
	private laser.lj.ast.structure.mutable.Module module;
	/**
	 * Kept so that testUnresolvableReference can change the root's substeps after the facade has
	 * been made.
	 */
	private StepDeclaration root;
	/**
	 * The root's only substep connector, kept so the last test can remove it and still reach its
	 * binding.
	 */
	private SubstepConnector substep;
	/**
	 * The facade over root that every test reads.
	 */
	private Step step;

	/**
	 * Called once per setUp, before the adapter hook; it must return a factory whose nodes the
	 * adapter factory can wrap.
	 */
	protected abstract StructureFactory _getStructureFactoryInstance();

	protected abstract ASTNodeAdapterFactory _getAdapterFactoryInstance();

	/**
	 * Final so that every subclass tests the same model.
	 */
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		factory = _getStructureFactoryInstance();
		adapter = _getAdapterFactoryInstance();
		module = factory.createNewModule();
		// The root declares one in parameter, x, and one resource, r, so getParameters must count
		// 1 and leave the resource out.
		root = step( "root", StepDeclaration.StepKind.SEQUENTIAL, InterfaceDeclaration.DeclarationKind.IN_PARAMETER, "x" );
		root.addDeclaration( declaration( InterfaceDeclaration.DeclarationKind.RESOURCE, "r" ) );
		root.addAborter( new AggregateInstanceDescriptor( "Abort" ) );
		// Adding the root to the module puts it on the resolution path that path() returns.
		module.addProcessFragment( root );

		substep = factory.createNewSubstepConnector();
		// The child declares the parameter item, which both the cardinality and the binding below
		// refer to.
		substep.setTarget( step( "child", StepDeclaration.StepKind.LEAF, InterfaceDeclaration.DeclarationKind.IN_PARAMETER, "item" ) );
		Cardinality cardinality = factory.createNewCardinality();
		// Lower bound OPTIONAL and upper bound UNBOUNDED, so the facade's minimum and maximum must
		// report these constants rather than the default of 1.
		cardinality.setLowerBound( Cardinality.OPTIONAL );
		cardinality.setUpperBound( Cardinality.UNBOUNDED );
		cardinality.setParameterName( "item" );
		substep.setCardinality( cardinality );
		// Binds the child's item to the parent's x in COPY_IN mode, so getBindingsFor("item")
		// finds one binding, whose parent name is x.
		laser.lj.ast.structure.mutable.ScopeBinding binding = factory.createNewScopeBinding();
		binding.setNameInChild( "item" );
		binding.setNameInParent( "x" );
		binding.setMode( ScopeBinding.Mode.COPY_IN );
		substep.addBinding( binding );
		root.addSubstep( substep );

		HandlerConnector handler = factory.createNewHandlerConnector();
		// The handler's target step declares e as an exception parameter, and setParameterName
		// below names that declaration for the facade to return.
		handler.setTarget( step( "recover", StepDeclaration.StepKind.LEAF, InterfaceDeclaration.DeclarationKind.EXCEPTION, "e" ) );
		handler.setException( new AggregateInstanceDescriptor( "Failed" ) );
		handler.setParameterName( "e" );
		handler.setContinuationAction( HandlerConnector.ContinuationAction.RESTART );
		root.addHandler( handler );

		ReactionConnector reaction = factory.createNewReactionConnector();
		// Same arrangement for the reaction: the message parameter m is declared on the target and
		// named on the connector.
		reaction.setTarget( step( "react", StepDeclaration.StepKind.LEAF, InterfaceDeclaration.DeclarationKind.MESSAGE, "m" ) );
		reaction.setMessage( new AggregateInstanceDescriptor( "Ping" ) );
		reaction.setParameterName( "m" );
		root.addReaction( reaction );

		// A simple requisite carries only an expression and an exception template and has no
		// target step, so the facade reports no prerequisite yet still returns the expression.
		SimpleRequisiteConnector prerequisite = factory.createNewSimpleRequisiteConnector();
		prerequisite.setPredicateExpression( "ready" );
		prerequisite.setExceptionTemplate( new AggregateInstanceDescriptor( "NotReady" ) );
		root.setPrerequisite( prerequisite );
		// The postrequisite has a target step of kind CHOICE and no expression, so it is the
		// opposite case from the prerequisite.
		RequisiteConnector postrequisite = factory.createNewRequisiteConnector();
		postrequisite.setTarget( step( "check", StepDeclaration.StepKind.CHOICE, InterfaceDeclaration.DeclarationKind.OUT_PARAMETER, "ok" ) );
		root.setPostrequisite( postrequisite );

		// Wrapped last, after the whole tree is built and attached to the module.
		step = adapter.wrapAsStep( root, path() );
	}

	/**
	 * The single module that setUp fills, used as the resolution path.
	 */
	private List<Module> path()
	{
		return Collections.<Module>singletonList( module );
	}

	/**
	 * Each step it makes carries exactly one declaration, of the given kind and name.
	 */
	private StepDeclaration step( String name, StepDeclaration.StepKind kind, InterfaceDeclaration.DeclarationKind declared,
		String declaration )
		throws Exception
	{
		StepDeclaration result = factory.createNewStepDeclaration();
		result.setStepName( name );
		result.setStepKind( kind );
		result.addDeclaration( declaration( declared, declaration ) );
		return result;
	}

	private InterfaceDeclaration declaration( InterfaceDeclaration.DeclarationKind kind, String name )
	{
		InterfaceDeclaration result = factory.createNewInterfaceDeclaration();
		result.setDeclarationKind( kind );
		result.setName( name );
		return result;
	}

	/**
	 * The root hangs from no connector, so it has no parent and its cardinality falls back to 1
	 * for both bounds.
	 */
	public final void testRoot()
		throws Exception
	{
		assertEquals( "root", step.getName() );
		assertTrue( step.isSequential() );
		assertFalse( step.isLeaf() || step.isNull() || step.isReference() || step.hasParent() );
		assertEquals( "x", step.getParameters().iterator().next().getName() );
		assertEquals( 1, step.getParameters().size() );
		assertEquals( "r", step.getDeclarations( InterfaceDeclaration.DeclarationKind.RESOURCE ).iterator().next().getName() );
		assertTrue( step.getAborters().contains( new AggregateInstanceDescriptor( "Abort" ) ) );
		assertFalse( step.hasPrerequisite() );
		assertEquals( "ready", step.getPrerequisiteExpression() );
		assertEquals( "NotReady", step.getPrerequisiteExpressionException().getObjectType() );
		assertTrue( step.hasPostrequisite() );
		assertTrue( step.getPostrequisite().isRequisite() && step.getPostrequisite().isChoice() );
		assertNull( step.getPostrequisiteExpression() );
		assertEquals( 1, step.getMinimumCardinality() );
		assertEquals( 1, step.getMaximumCardinality() );
	}

	/**
	 * The child's parent connector carries the cardinality and binding, so these answers come from
	 * the connector rather than from the child's own declaration.
	 */
	public final void testSubstep()
		throws Exception
	{
		Step child = step.getSubsteps().get( 0 );
		assertEquals( "child", child.getName() );
		assertTrue( child.isLeaf() && child.hasParent() );
		assertEquals( step, child.getParent() );
		assertEquals( 0, step.indexOf( child ) );
		assertFalse( child.isHandler() || child.isReaction() || child.isRequisite() );
		assertEquals( Cardinality.OPTIONAL, child.getMinimumCardinality() );
		assertEquals( Cardinality.UNBOUNDED, child.getMaximumCardinality() );
		assertEquals( "item", child.getCardinalityControllingParameter().getName() );
		assertNull( child.getCardinalityPredicate() );
		ScopeBinding binding = (ScopeBinding) child.getBindingsFor( "item" ).iterator().next();
		assertEquals( "x", binding.getNameInParent() );
		// A name that no binding's child side starts with gives an empty set rather than null.
		assertTrue( child.getBindingsFor( "other" ).isEmpty() );
	}

	/**
	 * Handler and reaction targets are read through their connectors; a reaction has no
	 * continuation action, so null is expected there.
	 */
	public final void testHandlerAndReaction()
		throws Exception
	{
		Step handler = step.getHandlers().get( 0 );
		assertTrue( handler.isHandler() );
		assertEquals( "Failed", handler.getTrigger().getObjectType() );
		assertSame( HandlerConnector.ContinuationAction.RESTART, handler.getContinuationAction() );
		assertEquals( "e", handler.getExceptionParameter().getName() );
		// Handlers are not in the substep list, so indexOf gives -1.
		assertEquals( -1, step.indexOf( handler ) );
		Step reaction = step.getReactions().get( 0 );
		assertTrue( reaction.isReaction() );
		assertEquals( "Ping", reaction.getTrigger().getObjectType() );
		assertEquals( "m", reaction.getMessageParameter().getName() );
		assertNull( reaction.getContinuationAction() );
	}

	/**
	 * Swaps the only substep for a reference to an undeclared step after the facade exists, so the
	 * failure must come when getSubsteps resolves.
	 */
	public final void testUnresolvableReference()
		throws Exception
	{
		StepReference missing = factory.createNewStepReference();
		missing.setTargetStepName( "missing" );
		// The removed connector keeps its binding, which the second check below reuses.
		root.removeSubstep( substep );
		SubstepConnector connector = factory.createNewSubstepConnector();
		connector.setTarget( missing );
		root.addSubstep( connector );
		try
		{
			step.getSubsteps();
			fail( "Resolved a reference to a step that no module declares" );
		}
		catch( ResolutionException e )
		{}
		try
		{
			// A binding is not a structural step, so wrapAsStep must refuse it rather than build a
			// facade.
			adapter.wrapAsStep( substep.getBindings().iterator().next(), path() );
			fail( "Made a step of a binding" );
		}
		catch( NoSuchAdapterForNodeException e )
		{}
	}
}
