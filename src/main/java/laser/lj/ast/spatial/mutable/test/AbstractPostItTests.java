/*
 * Extends the locatable tests to PostIts. The final _setUp calls the __setUp hook and creates the
 * PostIt, which then serves as the locatable under test, and further tests check how text is
 * handled.
 */
package laser.lj.ast.spatial.mutable.test;

import laser.lj.ast.spatial.mutable.MutableLocatable;
import laser.lj.ast.spatial.mutable.PostIt;

public abstract class AbstractPostItTests extends AbstractLocatableTests {
	private PostIt postit;
	
	protected final void _setUp() throws Exception {
		__setUp();
		// The PostIt must be assigned here because the parent setUp fetches the locatable only
		// after _setUp returns.
		postit = _getPostItInstance();
	}
	
	protected final MutableLocatable _getMutableLocatableInstance() {
		return postit;
	}
	
	protected void __setUp() throws Exception {
		
	}
	
	protected abstract PostIt _getPostItInstance();
	
	/**
	 * Assert that a null PostIt text throws an exception.
	 */
	public final void testInvalidSetText() throws Exception {
		try {
			postit.setText(null);
			fail("Set text to null");
		} catch (IllegalArgumentException e) {
			// ok
		}
	}
	
	/**
	 * Assert that a valid setText does not throw an exception
	 */
	public final void testSetText() throws Exception {
		postit.setText("A little text");
	}
	
	/**
	 * Assert that getText returns the text which had been set
	 */
	public final void testGetText() throws Exception {
		// The text is set first, and the same string is expected back.
		testSetText();
		assertEquals("A little text",postit.getText());
	}
}
