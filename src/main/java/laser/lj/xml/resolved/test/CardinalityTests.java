/*
 * Runs the shared cardinality tests of AbstractCardinalityTests against the XML model, supplying
 * its adapter and structure factories through the two hooks.
 */
package laser.lj.xml.resolved.test;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.resolved.test.AbstractCardinalityTests;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class CardinalityTests extends AbstractCardinalityTests {

	protected ASTNodeAdapterFactory _getAdapterFactoryInstance() {
		return new AdapterFactoryImpl();
	}

	protected StructureFactory _getStructureFactoryInstance() {
		return new StructureFactoryImpl();
	}

}
