/*
 * Runs the inherited substep connector tests, supplying the connector plus cardinality, step
 * declaration, binding and module objects, all from StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.ast.structure.mutable.test.AbstractSubstepConnectorTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class SubstepConnectorTests
extends AbstractSubstepConnectorTests
{
	@Override
	protected SubstepConnector _getSubstepConnectorInstance ()
	{
		// Every hook builds a separate factory, so the connector and the other supplied objects
		// never come from one factory object.
		return ( new StructureFactoryImpl ( ) ).createNewSubstepConnector ( );
	}

	@Override
	protected Cardinality _getCardinalityInstance ()
	{
		// The cardinality comes from the same factory method the standalone cardinality tests use.
		return ( new StructureFactoryImpl ( ) ).createNewCardinality ( );
	}

	@Override
	protected StepDeclaration _getStepDeclarationInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	@Override
	protected Binding _getBindingInstance()
	{
		// Binding requests get a scope binding.
		return ( new StructureFactoryImpl ( ) ).createNewScopeBinding ( );
	}

	@Override
	protected Module _getModuleInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewModule ( );
	}
}
