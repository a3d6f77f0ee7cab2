/*
 * Shared JUnit TestCase checks for any mutable Diagram. Subclasses supply, through the abstract
 * hooks, the diagram, a structural step, and a plain and a tagged locatable for that step. setUp
 * is final and builds fresh instances before every test, so no test sees another test's state.
 * Several tests call testAddLocatable as their first step, which means every test starts from a
 * diagram holding at most the one locatable it added.
 */
package laser.lj.ast.spatial.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.StepDeclaration;

/**
 * Test cases for classes implementing Diagram
 */
public abstract class AbstractDiagramTests extends TestCase {
	/**
	 * The Diagram under test
	 */
	private Diagram diagram;
	
	/**
	 * An unconnected StepDeclaration
	 */
	private StepDeclaration step;
	
	/**
	 * The step, located somewhere
	 */
	private Locatable loc;
	
	/**
	 * The step, located somewhere with some tag
	 */
	private Locatable tagged;
	
	/**
	 * Set-up the tests
	 */
	protected final void setUp() throws Exception {
		super.setUp();
		
		// The subclass hook runs before any factory hook, so it can prepare whatever those
		// factories need.
		_setUp();
		
		// Must have a diagram
		diagram = _getDiagramInstance();
		
		// Create a StepDeclaration, and a plain and a tagged locatable for it to test with
		step = _getStepDeclarationInstance();
		// Both locatables wrap the same step; the tagged one uses the tag "tag".
		loc = _getLocatableInstance(step);
		tagged = _getTaggedLocatableInstance(step,"tag");
	}
	
	/**
	 * Additional setUp hook
	 */
	protected void _setUp() throws Exception {
		
	}

	/**
	 * Get an instance of whichever diagram we are trying to test
	 * @return the diagram to test
	 */
	protected abstract Diagram _getDiagramInstance();
	
	/**
	 * Get a step to test with
	 * @return The step to test with
	 */
	protected abstract StepDeclaration _getStepDeclarationInstance();
	
	/**
	 * Get a locatable containing the step
	 * @param step The step to put in the locatable
	 * @return The locatable
	 */
	protected abstract Locatable _getLocatableInstance(StepDeclaration step);
	
	/**
	 * Get a tagged locatable containing the step
	 * @param step The step to put in the locatable
	 * @param tag The tag for the location
	 * @return The tagged locatable
	 */
	protected abstract Locatable _getTaggedLocatableInstance(StepDeclaration step, String tag);
	
	/**
	 * Assert that calling getLocatables() returns the added locatable.
	 */
	public final void testGetLocatables() throws Exception {
		// The diagram starts empty, so after a single add the first element returned by the
		// iterator must be loc.
		testAddLocatable();
		assertEquals(loc, diagram.getLocatables().iterator().next());
	}
	
	/**
	 * Assert that calling setDiagramName() changes the diagram name.
	 */
	public final void testGetDiagramName() throws Exception {
		// A locatable is added first, so the rename is checked on a diagram that is not empty.
		testAddLocatable();
		diagram.setDiagramName("Swordfish");
		assertEquals("Swordfish",diagram.getDiagramName());
	}
	
	/**
	 * Assert that calling addLocatable throws an exception when given null
	 */
	public final void testAddNullLocatable() throws Exception {
		try {
			// The test passes only if IllegalArgumentException is thrown; any other exception
			// propagates and fails the test.
			diagram.addLocatable(null);
			fail("Added null locatable");
		} catch (IllegalArgumentException e) {
			// ok
		}
	}
	
	/**
	 * Assert that calling addLocatable throws an exception when added twice
	 */
	public final void testRedundantAddLocatable() throws Exception {
		try {
			testAddLocatable();
			// The second add of the same locatable must raise MultipleParentException; the first
			// add is also inside the try, and it is expected to succeed.
			diagram.addLocatable(loc);
			fail("Locatable added twice");
		} catch (MultipleParentException e) {
			// ok
		}
	}
	
	/**
	 * Assert that calling addLocatable does something
	 */
	public final void testAddLocatable() throws Exception {
		// This test passes as long as no exception is thrown; the other tests call it as a setup
		// step.
		diagram.addLocatable(loc);
	}
	
	/**
	 * Assert that calling removeLocatable does something
	 */
	public final void testRemoveLocatable() throws Exception {
		testAddLocatable();
		// After the one locatable is added and then removed, the set must be empty again.
		diagram.removeLocatable(loc);
		assertTrue(diagram.getLocatables().isEmpty());
	}
	
	/**
	 * Assert that tagged locations act identically to locations
	 */
	public final void testTaggedLocation() throws Exception {
		// A tagged locatable must be accepted and returned just like a plain one.
		diagram.addLocatable(tagged);
		assertEquals(tagged, diagram.getLocatables().iterator().next());
	}
}
