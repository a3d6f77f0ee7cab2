/*
 * Checks the text form of each HandlerConnector.ContinuationAction constant, and that valueOf maps
 * each lowercase word back to the same constant.
 */
package laser.lj.ast.structure.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.HandlerConnector;

public class ContinuationActionTests extends TestCase {
	/**
	 * Covers all four actions, not only complete.
	 */
	public void testCompleteToString() throws Exception {
		assertEquals("complete", HandlerConnector.ContinuationAction.COMPLETE.toString());
		assertEquals("continue", HandlerConnector.ContinuationAction.CONTINUE.toString());
		assertEquals("restart", HandlerConnector.ContinuationAction.RESTART.toString());
		assertEquals("rethrow", HandlerConnector.ContinuationAction.RETHROW.toString());
	}

	/**
	 * Uses the same four words that testCompleteToString checks, so together the two tests give a
	 * full round trip for each action.
	 */
	public void testValueOfComplete() throws Exception {
		assertEquals(HandlerConnector.ContinuationAction.COMPLETE, HandlerConnector.ContinuationAction.valueOf("complete"));
		assertEquals(HandlerConnector.ContinuationAction.CONTINUE, HandlerConnector.ContinuationAction.valueOf("continue"));
		assertEquals(HandlerConnector.ContinuationAction.RESTART, HandlerConnector.ContinuationAction.valueOf("restart"));
		assertEquals(HandlerConnector.ContinuationAction.RETHROW, HandlerConnector.ContinuationAction.valueOf("rethrow"));
	}
	
	/**
	 * An unrecognised name must yield null from valueOf, not an exception.
	 */
	public void testValueOfUnknown() throws Exception {
		assertNull(HandlerConnector.ContinuationAction.valueOf("unknown"));
	}
}
