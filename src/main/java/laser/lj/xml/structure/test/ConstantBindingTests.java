/*
 * Runs the inherited constant binding tests against bindings produced by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.ConstantBinding;
import laser.lj.ast.structure.mutable.test.AbstractConstantBindingTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ConstantBindingTests
extends AbstractConstantBindingTests
{

	@Override
	protected ConstantBinding _getConstantBindingInstance ()
	{
		// Each instance comes from its own newly constructed factory.
		return ( new StructureFactoryImpl ( ) ).createNewConstantBinding ( );
	}
}
