/*
 * Defines a JUnit 3 test base that a concrete subclass binds to one Module implementation by
 * supplying the module and a Step to place in it. The final setUp runs the _setUp hook, then the
 * __setUp hook, and only then asks for the module, so both hooks can prepare whatever
 * _getModuleInstance needs. The tests cover three contents of a module: Step process fragments,
 * exported fragment names and imported step names. Several tests call other test methods to build
 * their starting state, and the fragment field carries the Step from testAddProcessFragment to the
 * tests that call it.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.MultipleParentException;

/**
 * Test class for {@link Module} implementations.
 */
public abstract class AbstractModuleTests extends TestCase {

    // instance variables
    private Module module;
    /**
     * Stays null until testAddProcessFragment assigns it; JUnit 3 runs each test on a fresh
     * instance, so it does not carry over between tests.
     */
    private Step fragment;

    /**
     * Final so no subclass can reorder or skip the hook calls below.
     */
    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.__setUp();
        this.module = this._getModuleInstance();
    }

    // protected

    /**
     * Set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Second set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void __setUp() throws Exception {}

    /**
     * Gets an instance of the class under test.
     *
     * @return An instance of the class under test.
     */
    protected abstract Module _getModuleInstance();

    /**
     * Gets an instance of {@link Step}.
     *
     * @return An instance of {@link Step}.
     */
    protected abstract Step _getStepInstance();

    // test methods
    public final void testAddNullProcessFragment() throws Exception {
        // Only IllegalArgumentException counts as a pass; returning normally reaches fail, and any
        // other exception errors the test.
        try {
            this.module.addProcessFragment(null);
            this.fail("Added null process fragment");
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * No assertion: it passes if the add does not throw, and it leaves the added Step in fragment
     * for the tests that call it.
     */
    public final void testAddProcessFragment() throws Exception {
        this.fragment = this._getStepInstance();
        this.module.addProcessFragment(this.fragment);
    }

    public final void testRedundantAddProcessFragment() throws Exception {
        try {
            this.testAddProcessFragment();
            // The Step already has this module as its parent, so a second add must throw
            // MultipleParentException rather than hold it twice.
            this.module.addProcessFragment(this.fragment);
            this.fail("Fragment added twice");
        } catch (MultipleParentException e) {
            // passed
        }
    }

    public final void testRemoveProcessFragment() throws Exception {
        this.testAddProcessFragment();
        // Removing the only fragment must leave the collection empty.
        this.module.removeProcessFragment(this.fragment);
        assertTrue(this.module.getProcessFragments().isEmpty());
    }

    public final void testExportNullProcessFrgment() throws Exception {
        try {
            this.module.exportProcessFragment(null);
            this.fail("Exported null process fragment");
        } catch (IllegalArgumentException e) {

        }
    }

    public final void testExportProcessFragment() throws Exception {
        this.module.exportProcessFragment("fragment");
    }

    /**
     * Duplicate names are merged, unlike Steps: exporting "fragment" twice must leave one entry,
     * with no exception.
     */
    public final void testRedundantExportProcessFragment() throws Exception {
        this.testExportProcessFragment();
        this.testExportProcessFragment();
        assertEquals(1, this.module.getExportedProcessFragments().size());
    }

    public final void testUnexportProcessFragment() throws Exception {
        this.testExportProcessFragment();
        // Unexporting the one exported name must leave the collection empty.
        this.module.unexportProcessFragment("fragment");
        assertTrue(this.module.getExportedProcessFragments().isEmpty());
    }

    public final void testAddNullImportedModuleName() throws Exception {
        try {
            this.module.importStepName(null);
            this.fail("Added null imported module name");
        } catch (IllegalArgumentException e) {

        }
    }

    public final void testAddImportedStepName() throws Exception {
        this.module.importStepName("step");
    }

    public final void testRedundantAddImportedModuleName() throws Exception {
        this.testAddImportedStepName();
        // Importing "step" a second time must be ignored, so the count stays at 1.
        this.testAddImportedStepName();
        assertEquals(1, this.module.getImportedStepNames().size());
    }

    public final void testRemoveImportedModuleName() throws Exception {
        this.testAddImportedStepName();
        this.module.unimportStepName("step");
        assertTrue(this.module.getImportedStepNames().isEmpty());
    }

    public final void testGetProcessFragments() throws Exception {
        this.testAddProcessFragment();
        // With a single fragment present, the first element from the iterator must be that Step,
        // whatever the collection's order.
        assertEquals(this.fragment, this.module.getProcessFragments().iterator().next());
    }

    public final void testGetExportedProcessFragments() throws Exception {
        this.testExportProcessFragment();
        assertEquals("fragment", this.module.getExportedProcessFragments().iterator().next());
    }

    public final void testGetImportedStepNames() throws Exception {
        this.testAddImportedStepName();
        assertEquals("step", this.module.getImportedStepNames().iterator().next());
    }
}
