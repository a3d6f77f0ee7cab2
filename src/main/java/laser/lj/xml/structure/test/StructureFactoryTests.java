/*
 * Runs the inherited structure factory tests against StructureFactoryImpl itself.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.structure.mutable.test.AbstractStructureFactoryTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class StructureFactoryTests
extends AbstractStructureFactoryTests
{
	@Override
	protected StructureFactory _getStructureFactoryInstance ()
	{
		// A fresh factory is handed out on every call, never a shared one.
		return new StructureFactoryImpl ( );
	}
}
