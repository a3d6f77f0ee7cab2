/*
 * Runs the inherited interface declaration tests against declarations created by
 * StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractInterfaceDeclarationTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class InterfaceDeclarationTests
extends AbstractInterfaceDeclarationTests
{
	@Override
	protected InterfaceDeclaration _getInterfaceDeclarationInstance ()
	{
		// The factory is built anew for each call and then discarded.
		return ( new StructureFactoryImpl ( ) ).createNewInterfaceDeclaration ( );
	}
}
