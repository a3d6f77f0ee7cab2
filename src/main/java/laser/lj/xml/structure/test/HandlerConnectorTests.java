/*
 * Runs the inherited handler connector tests on objects from StructureFactoryImpl: the connector,
 * plus the step declaration, binding and module objects they need.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractHandlerConnectorTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class HandlerConnectorTests
extends AbstractHandlerConnectorTests
{
	@Override
	protected HandlerConnector _getHandlerConnectorInstance ()
	{
		// Every hook constructs its own factory, so the objects it hands out never share one.
		return ( new StructureFactoryImpl ( ) ).createNewHandlerConnector ( );
	}

	@Override
	protected StepDeclaration _getStepDeclarationInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	@Override
	protected Binding _getBindingInstance()
	{
		// The Binding hook is always answered with a scope binding from the factory.
		return ( new StructureFactoryImpl ( ) ).createNewScopeBinding ( );
	}

	@Override
	protected Module _getModuleInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewModule ( );
	}
}
