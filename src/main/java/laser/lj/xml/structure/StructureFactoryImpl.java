/*
 * Makes each kind of structural node by creating a fresh element with that kind's tag through
 * StNodeImpl.create and wrapping it in the matching St...Impl class. The cardinality is the one
 * exception: its class is built with a no-argument constructor. The factory keeps no state, so
 * every instance makes the same kinds of nodes, and each call returns a new node that the caller
 * then adds to a module or step.
 */
package laser.lj.xml.structure;

import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.ChannelBinding;
import laser.lj.ast.structure.mutable.ConstantBinding;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.ast.structure.mutable.RequisiteConnector;
import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.SimpleRequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.SubstepConnector;

/**
 * Makes structural nodes as new elements of the workspace document, with no parent.
 */
public class StructureFactoryImpl
	implements StructureFactory
{
	public ScopeBinding createNewScopeBinding()
	{
		// Every element-based method follows this pattern, with the tag taken from the wrapper's
		// own TAG constant. A new node kind therefore needs both a TAG and a constructor that
		// takes the element.
		return new StScopeBindingImpl( StNodeImpl.create( StScopeBindingImpl.TAG ) );
	}

	public ChannelBinding createNewChannelBinding()
	{
		return new StChannelBindingImpl( StNodeImpl.create( StChannelBindingImpl.TAG ) );
	}

	public ConstantBinding createNewConstantBinding()
	{
		return new StConstantBindingImpl( StNodeImpl.create( StConstantBindingImpl.TAG ) );
	}

	public Cardinality createNewCardinality()
	{
		// No element is passed here, so the cardinality's constructor has to make its own.
		return new StCardinalityImpl();
	}

	public HandlerConnector createNewHandlerConnector()
	{
		return new StHandlerConnectorImpl( StNodeImpl.create( StHandlerConnectorImpl.TAG ) );
	}

	public InterfaceDeclaration createNewInterfaceDeclaration()
	{
		return new StInterfaceDeclarationImpl( StNodeImpl.create( StInterfaceDeclarationImpl.TAG ) );
	}

	public Module createNewModule()
	{
		return new StModuleImpl( StNodeImpl.create( StModuleImpl.TAG ) );
	}

	public ReactionConnector createNewReactionConnector()
	{
		return new StReactionConnectorImpl( StNodeImpl.create( StReactionConnectorImpl.TAG ) );
	}

	public RequisiteConnector createNewRequisiteConnector()
	{
		return new StRequisiteConnectorImpl( StNodeImpl.create( StRequisiteConnectorImpl.TAG ) );
	}

	public SimpleRequisiteConnector createNewSimpleRequisiteConnector()
	{
		return new StSimpleRequisiteConnectorImpl( StNodeImpl.create( StSimpleRequisiteConnectorImpl.TAG ) );
	}

	public StepDeclaration createNewStepDeclaration()
	{
		return new StStepDeclarationImpl( StNodeImpl.create( StStepDeclarationImpl.TAG ) );
	}

	public StepReference createNewStepReference()
	{
		return new StStepReferenceImpl( StNodeImpl.create( StStepReferenceImpl.TAG ) );
	}

	public SubstepConnector createNewSubstepConnector()
	{
		return new StSubstepConnectorImpl( StNodeImpl.create( StSubstepConnectorImpl.TAG ) );
	}
}
