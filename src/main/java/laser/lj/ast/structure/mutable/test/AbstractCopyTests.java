/*
 * JUnit 3 base class that checks node copying against a StructureFactory supplied by the subclass.
 * setUp creates the factory and then a harness module whose only process fragment is one step
 * declaration. testCopy checks that the copy is a distinct Module whose first fragment is still a
 * StepDeclaration. testCopyVisitor counts the visitor callbacks made while walking the original
 * beside its copy.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.CopyVisitor;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.MutableStructureNode;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StructureFactory;

public abstract class AbstractCopyTests
	extends TestCase
{
	private StructureFactory factory;
	private Module module;
	
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		
		// The factory must be set before createTestHarness runs, because the harness builds its
		// nodes through it.
		factory = _getStructureFactoryInstance();
		module = createTestHarness();
	}
	
	protected void _setUp()
		throws Exception
	{}
	
	protected abstract StructureFactory _getStructureFactoryInstance();
	
	private Module createTestHarness()
		throws Exception
	{
		Module module = factory.createNewModule();
		StepDeclaration step = factory.createNewStepDeclaration();
		// Adding the step as a fragment gives the harness exactly two nodes, the module and the
		// step.
		module.addProcessFragment( step );
		return module;
	}
	public final void testCopy()
		throws Exception
	{
		Module copy = (Module) module.copy();
		assertNotNull( copy );
		// The copy must be a new object, not the module itself.
		assertNotSame( module, copy );
		assertTrue( copy.getProcessFragments().iterator().next() instanceof StepDeclaration );
	}
	public final void testCopyVisitor()
		throws Exception
	{
		CountingVisitor counter = new CountingVisitor();
		Module copy = (Module) module.copy();
		module.visitCopy( copy, counter );
		// The harness holds two nodes, the module and its single step, so two callbacks are
		// expected.
		assertEquals( 2, counter.count );
	}
	
	/**
	 * Visitor that ignores both nodes and only counts how many times it is called.
	 */
	private final class CountingVisitor
		implements CopyVisitor
	{
		int count = 0;
		
		public void visitCopy( MutableStructureNode original,
			MutableStructureNode copy )
		{
			++count;
		}
	}
}
