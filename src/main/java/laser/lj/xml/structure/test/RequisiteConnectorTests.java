/*
 * Runs the inherited requisite connector tests, supplying the connector plus step declaration,
 * binding and module objects, each built by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.RequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractRequisiteConnectorTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class RequisiteConnectorTests
extends AbstractRequisiteConnectorTests
{
	@Override
	protected RequisiteConnector _getRequisiteConnectorInstance ()
	{
		// Each hook constructs a separate factory, so the connector and its related objects come
		// from different factory objects.
		return ( new StructureFactoryImpl ( ) ).createNewRequisiteConnector ( );
	}

	@Override
	protected StepDeclaration _getStepDeclarationInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	@Override
	protected Binding _getBindingInstance ()
	{
		// Binding requests are answered with a scope binding.
		return ( new StructureFactoryImpl ( ) ).createNewScopeBinding ( );
	}

	@Override
	protected Module _getModuleInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewModule ( );
	}
}
