/*
 * Shared JUnit TestCase checks for a MutableLocatable. setUp runs the _setUp hook and then asks
 * the subclass for the instance, and the tests check that a Point that was set is read back
 * unchanged.
 */
package laser.lj.ast.spatial.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.spatial.Point;
import laser.lj.ast.spatial.mutable.MutableLocatable;

/**
 * Test cases for classes implementing Locatable
 */
public abstract class AbstractLocatableTests extends TestCase {
	/**
	 * The Locatable under test
	 */
	private MutableLocatable locatable;

	protected final void setUp() throws Exception {
		super.setUp();
		// The hook runs before the instance is fetched, and AbstractPostItTests relies on this to
		// create its PostIt first.
		_setUp();
		
		// Set the Locatable to be tested
		locatable = _getMutableLocatableInstance();
	}

	/**
	 * Set-up hook for descendants
	 */
	protected void _setUp() throws Exception {
		
	}
	
	/**
	 * @return an instance of a MutableLocatable to test with
	 */
	protected abstract MutableLocatable _getMutableLocatableInstance();

	/**
	 * Test setLocation
	 */
	public final void testSetLocation() throws Exception {
		// The point (7,9) is read back coordinate by coordinate in testGetLocation.
		locatable.setLocation(new Point(7,9));
	}

	/**
	 * Assert getLocation.getX() == 7 and getLocation.getY() = 9
	 */
	public final void testGetLocation() throws Exception {
		testSetLocation();
		Point p = locatable.getLocation();
		assertEquals(7,p.getX());
		assertEquals(9,p.getY());
	}
}
