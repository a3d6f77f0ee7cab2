/*
 * Checks that each ScopeBinding.Mode constant converts to its lowercase hyphenated name, and that
 * valueOf maps that name back to the same constant.
 */
package laser.lj.ast.structure.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.ScopeBinding;

public class BindingModeTests extends TestCase {
	public void testToString() throws Exception {
		assertEquals("copy-in", ScopeBinding.Mode.COPY_IN.toString());
		assertEquals("copy-out", ScopeBinding.Mode.COPY_OUT.toString());
		assertEquals("copy-in-and-out", ScopeBinding.Mode.COPY_IN_AND_OUT.toString());
		assertEquals("constrain", ScopeBinding.Mode.CONSTRAIN.toString());
	}
	
	public void testValueOf() throws Exception {
		assertEquals(ScopeBinding.Mode.COPY_IN, ScopeBinding.Mode.valueOf("copy-in"));
		assertEquals(ScopeBinding.Mode.COPY_OUT, ScopeBinding.Mode.valueOf("copy-out"));
		assertEquals(ScopeBinding.Mode.COPY_IN_AND_OUT, ScopeBinding.Mode.valueOf("copy-in-and-out"));
		assertEquals(ScopeBinding.Mode.CONSTRAIN, ScopeBinding.Mode.valueOf("constrain"));
	}
	
	/**
	 * valueOf is expected to return null for a name it does not recognise, so callers must
	 * null-check rather than catch an exception.
	 */
	public void testValueOfUnknown() throws Exception {
		assertNull(ScopeBinding.Mode.valueOf("unknown"));
	}
}
