package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.ScopeBinding;

/**
 * Test class for {@link ScopeBinding} implementations.
 */
public abstract class AbstractScopeBindingTests extends TestCase {

    // instance variables
    private ScopeBinding binding;

    @Override
    protected final void setUp() throws Exception {
        super.setUp();
        this._setUp();
        this.binding = this._getScopeBindingInstance();
    }

    // protected

    /**
     * Set up method for subclasses. The body of this method is empty by
     * default, but subclasses may override it.
     */
    protected void _setUp() throws Exception {}

    /**
     * Gets an instance of {@link ScopeBinding} to test.
     * 
     * @return An instance of {@link ScopeBinding} to test.
     */
    protected abstract ScopeBinding _getScopeBindingInstance();

    // test methods
    public final void testSetMode() {
        this.binding.setMode(laser.lj.ast.structure.ScopeBinding.Mode.COPY_IN_AND_OUT);
    }

    public final void testSetNameInChild() {
        this.binding.setNameInChild("child");
    }

    public final void testSetNameInParent() {
        this.binding.setNameInParent("parent");
    }

    public final void testGetMode() {
        this.testSetMode();
        assertEquals(laser.lj.ast.structure.ScopeBinding.Mode.COPY_IN_AND_OUT, this.binding.getMode());
    }

    public final void testGetNameInChild() {
        this.testSetNameInChild();
        assertEquals("child", this.binding.getNameInChild());
    }

    public final void testGetNameInParent() {
        this.testSetNameInParent();
        assertEquals("parent", this.binding.getNameInParent());
    }
}
