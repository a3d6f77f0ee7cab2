/*
 * Runs the inherited cardinality tests against cardinalities built by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.test.AbstractCardinalityTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class CardinalityTests
extends AbstractCardinalityTests
{
	@Override
	protected Cardinality _getCardinalityInstance ()
	{
		// A fresh factory is constructed for every requested instance.
		return ( new StructureFactoryImpl ( ) ).createNewCardinality ( );
	}
}
