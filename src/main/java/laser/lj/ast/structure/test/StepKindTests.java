/*
 * Checks that each StepDeclaration.StepKind constant (sequential, parallel, choice, try, leaf)
 * prints as its lowercase word, and that valueOf maps each word back to the same constant.
 */
package laser.lj.ast.structure.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.StepDeclaration;

public class StepKindTests extends TestCase {
	public void testToString() throws Exception {
		assertEquals("sequential", StepDeclaration.StepKind.SEQUENTIAL.toString());
		assertEquals("parallel", StepDeclaration.StepKind.PARALLEL.toString());
		assertEquals("choice", StepDeclaration.StepKind.CHOICE.toString());
		assertEquals("try", StepDeclaration.StepKind.TRY.toString());
		assertEquals("leaf", StepDeclaration.StepKind.LEAF.toString());
	}
	
	/**
	 * Uses the same five words that testToString checks, so together the two tests cover a full
	 * round trip.
	 */
	public void testValueOf() throws Exception {
		assertEquals(StepDeclaration.StepKind.SEQUENTIAL, StepDeclaration.StepKind.valueOf("sequential"));
		assertEquals(StepDeclaration.StepKind.PARALLEL, StepDeclaration.StepKind.valueOf("parallel"));
		assertEquals(StepDeclaration.StepKind.CHOICE, StepDeclaration.StepKind.valueOf("choice"));
		assertEquals(StepDeclaration.StepKind.TRY, StepDeclaration.StepKind.valueOf("try"));
		assertEquals(StepDeclaration.StepKind.LEAF, StepDeclaration.StepKind.valueOf("leaf"));
	}
	
	/**
	 * valueOf is expected to return null, not throw, for a name that matches no step kind.
	 */
	public void testValueOfUnkown() throws Exception {
		assertNull(StepDeclaration.StepKind.valueOf("unknown"));
	}
}
