/*
 * JUnit 3 base class that checks a mutable Cardinality returns the bounds, parameter name and
 * predicate expression set on it. A subclass supplies the node through _getCardinalityInstance and
 * can prepare state in the optional _setUp hook. Each getter test first runs the matching setter
 * test on the same fresh instance, so the setter tests also act as setup. The tests require that a
 * parameter name and a predicate expression never both report values.
 */
package laser.lj.ast.structure.mutable.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.mutable.Cardinality;

public abstract class AbstractCardinalityTests
	extends TestCase
{
	private Cardinality cardinality;
	
	/**
	 * The method is final so that every subclass keeps the same order: JUnit setup, then the hook,
	 * then instance creation.
	 */
	@Override
	protected final void setUp()
		throws Exception
	{
		super.setUp();
		_setUp();
		
		// The node is fetched after _setUp, so a subclass can build anything it needs there before
		// creating the node. JUnit calls setUp before each test, so every test gets a fresh node.
		cardinality = _getCardinalityInstance();
	}
	
	protected void _setUp()
		throws Exception
	{}
	
	protected abstract Cardinality _getCardinalityInstance();
	public final void testSetLowerBound()
	{
		cardinality.setLowerBound( 7 );
	}
	public final void testSetUpperBound()
	{
		cardinality.setUpperBound( 11 );
	}
	public final void testSetParameterName()
	{
		cardinality.setParameterName( "parameter" );
	}
	public final void testGetLowerBound()
	{
		this.testSetLowerBound();
		// The lower bound of 7 written by testSetLowerBound must read back unchanged.
		assertEquals( 7, cardinality.getLowerBound() );
	}
	public final void testGetUpperBound()
	{
		this.testSetUpperBound();
		assertEquals( 11, cardinality.getUpperBound() );
	}
	public final void testGetParameterName()
	{
		this.testSetParameterName();
		// With only a parameter name set on a fresh node, the predicate must be absent.
		assertNull( cardinality.getPredicateExpression() );
		assertEquals( "parameter", cardinality.getParameterName() );
	}
	public final void testSetPredicateExpression()
	{
		cardinality.setPredicateExpression( "expression" );
	}
	public final void testGetPredicateExpression()
	{
		this.testSetPredicateExpression();
		// The inverse check: with only a predicate set, there must be no parameter name.
		assertNull( cardinality.getParameterName() );
		assertEquals( "expression", cardinality.getPredicateExpression() );
	}
	/**
	 * Sets the parameter first and the predicate second. The later predicate wins, and the
	 * parameter name must be cleared, not kept alongside it.
	 */
	public final void testReplaceParameterWithPredicate()
	{
		this.testSetParameterName();
		this.testSetPredicateExpression();
		assertNull( cardinality.getParameterName() );
		assertEquals( "expression", cardinality.getPredicateExpression() );
	}
}
