/*
 * Runs the inherited step reference tests against references created by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.test.AbstractStepReferenceTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class StepReferenceTests
extends AbstractStepReferenceTests
{
	@Override
	protected StepReference _getStepReferenceInstance()
	{
		// Each call constructs a fresh factory for the reference.
		return ( new StructureFactoryImpl ( ) ).createNewStepReference ( );
	}
}
