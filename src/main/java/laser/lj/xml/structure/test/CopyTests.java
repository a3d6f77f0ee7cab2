/*
 * Runs the inherited copy tests, handing them StructureFactoryImpl as their structure factory.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.test.AbstractCopyTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class CopyTests
extends AbstractCopyTests
{

	@Override
	protected StructureFactory _getStructureFactoryInstance ()
	{
		// A new factory is returned on every call.
		return new StructureFactoryImpl ( );
	}
}
