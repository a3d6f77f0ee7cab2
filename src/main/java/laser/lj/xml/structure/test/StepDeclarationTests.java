/*
 * Runs the inherited step declaration tests, supplying the declaration with interface, requisite,
 * substep, reaction and handler objects, all created by StructureFactoryImpl. Connector kinds that
 * a step may hold more than one of get two hooks each.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.HandlerConnector;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.ast.structure.ReactionConnector;
import laser.lj.ast.structure.RequisiteConnector;
import laser.lj.ast.structure.SubstepConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractStepDeclarationTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class StepDeclarationTests
extends AbstractStepDeclarationTests
{
	@Override
	protected StepDeclaration _getStepDeclarationInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	/**
	 * These hooks return the types from laser.lj.ast.structure rather than the mutable package,
	 * though each object is still created by the same factory class.
	 */
	@Override
	protected InterfaceDeclaration _getInterfaceDeclarationInstance()
	{
		return ( new StructureFactoryImpl( ) ).createNewInterfaceDeclaration ( );
	}

	@Override
	protected RequisiteConnector _getRequisiteConnectorInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewRequisiteConnector ( );
	}

	/**
	 * The paired hooks each build their own factory and call the factory method separately, giving
	 * the base class two independently created substep connectors.
	 */
	@Override
	protected SubstepConnector _getSubstepConnectorInstance1 ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewSubstepConnector ( );
	}

	@Override
	protected SubstepConnector _getSubstepConnectorInstance2 ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewSubstepConnector ( );
	}
	
	@Override
	protected ReactionConnector _getReactionConnectorInstance1()
	{
		return ( new StructureFactoryImpl ( ) ).createNewReactionConnector ( );
	}

	@Override
	protected ReactionConnector _getReactionConnectorInstance2()
	{
		return ( new StructureFactoryImpl ( ) ).createNewReactionConnector ( );
	}

	/**
	 * Handler connectors are paired in the same way as substep and reaction connectors.
	 */
	@Override
	protected HandlerConnector _getHandlerConnectorInstance1()
	{
		return ( new StructureFactoryImpl ( ) ).createNewHandlerConnector ( );
	}

	@Override
	protected HandlerConnector _getHandlerConnectorInstance2()
	{
		return ( new StructureFactoryImpl ( ) ).createNewHandlerConnector ( );
	}
}
