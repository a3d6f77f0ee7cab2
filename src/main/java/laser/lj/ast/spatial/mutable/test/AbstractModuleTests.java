/*
 * Shared JUnit TestCase checks for a mutable spatial Module. Each test obtains a diagram through
 * _getDiagramInstance(module), and the tests treat that diagram as already registered in the
 * module.
 */
package laser.lj.ast.spatial.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.Module;

/**
 * Test cases for classes implementing Module
 */
public abstract class AbstractModuleTests extends TestCase {
	/**
	 * The module under test
	 */
	private Module module;

	private Diagram diagram;
	
	protected final void setUp() throws Exception {
		super.setUp();
		_setUp();
		module = _getModuleInstance();
	}

	protected void _setUp() throws Exception {
		
	}
	
	protected abstract Module _getModuleInstance();
	
	protected abstract Diagram _getDiagramInstance(Module module);

	/**
	 * Assert that removeDiagram() leaves the module without diagrams
	 */
	public final void testRemoveDiagram() throws Exception {
		// The diagram is never added explicitly; the test expects that creating it for the module
		// is enough to place it there.
		diagram = _getDiagramInstance(module);
		module.removeDiagram(diagram);
		assertTrue(module.getDiagrams().isEmpty());
	}

	public final void testGetDiagrams() throws Exception {
		diagram = _getDiagramInstance(module);
		// The module is assumed to hold only this diagram, so the first element from the iterator
		// must match it.
		assertEquals(diagram, module.getDiagrams().iterator().next());
	}
}
