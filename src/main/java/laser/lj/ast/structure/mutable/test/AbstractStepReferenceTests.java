package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.StepReference;

/**
 * Test class for {@link StepReference} implementations.
 */
public abstract class AbstractStepReferenceTests extends TestCase {

    // instance variables
    private StepReference reference;

    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.reference = this._getStepReferenceInstance();
    }

    // protected

    /**
     * Set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Gets an instance of {@link StepReference} to test.
     * 
     * @return An instance of {@link StepReference} to test.
     */
    protected abstract StepReference _getStepReferenceInstance();

    // test methods
    public final void testSetTargetStepName() {
        this.reference.setTargetStepName("target");
    }

    public final void testGetTargetStepName() {
        this.testSetTargetStepName();
        assertEquals("target", this.reference.getTargetStepName());
    }
}
