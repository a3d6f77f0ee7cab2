/*
 * Runs the inherited reaction connector tests, supplying the connector plus step declaration,
 * binding and module objects, each built by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.ReactionConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractReactionConnectorTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ReactionConnectorTests
extends AbstractReactionConnectorTests
{
	@Override
	protected ReactionConnector _getReactionConnectorInstance ()
	{
		// Like the other hooks, this constructs a new factory per call.
		return ( new StructureFactoryImpl ( ) ).createNewReactionConnector ( );
	}

	@Override
	protected StepDeclaration _getStepDeclarationInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	@Override
	protected Binding _getBindingInstance()
	{
		// The Binding hook always returns a scope binding.
		return ( new StructureFactoryImpl ( ) ).createNewScopeBinding ( );
	}

	@Override
	protected Module _getModuleInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewModule ( );
	}
}
