/*
 * Runs the inherited module tests, supplying modules and steps made by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.test.AbstractModuleTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ModuleTests
extends AbstractModuleTests
{
	@Override
	protected Module _getModuleInstance()
	{
		return ( new StructureFactoryImpl ( ) ).createNewModule ( );
	}

	@Override
	protected Step _getStepInstance ()
	{
		// A step declaration from the factory serves as the Step these tests need.
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}
}
