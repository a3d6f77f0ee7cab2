/*
 * Runs the inherited simple requisite connector tests on StructureFactoryImpl objects. It adds
 * checks that the predicate expression and exception template can be set in either order, and that
 * each can be cleared without touching the other.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.SimpleRequisiteConnector;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.test.AbstractSimpleRequisiteConnectorTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class SimpleRequisiteConnectorTests
extends AbstractSimpleRequisiteConnectorTests
{
	@Override
	protected SimpleRequisiteConnector _getSimpleRequisiteConnectorInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewSimpleRequisiteConnector ( );
	}

	@Override
	protected StepDeclaration _getStepDeclarationInstance ()
	{
		return ( new StructureFactoryImpl ( ) ).createNewStepDeclaration ( );
	}

	public void testExpressionThenException ()
	throws Exception
	{
		// The expression test runs first here; the next method reverses the order.
		testGetPredicateExpression ( );
		testGetExceptionTemplate ( );
	}

	public void testExceptionThenExpression ()
	throws Exception
	{
		testGetExceptionTemplate ( );
		testGetPredicateExpression ( );
	}

	public void testRemoveExpression ()
	throws Exception
	{
		testGetPredicateExpression ( );
		testGetExceptionTemplate ( );
		// Relies on the two calls above leaving both values non-null, as the template assertion
		// after the clear shows.
		this.connector.setPredicateExpression ( null );
		assertNull ( this.connector.getPredicateExpression ( ) );
		assertNotNull( this.connector.getExceptionTemplate ( ) );
	}

	public void testRemoveException ()
	throws Exception
	{
		testGetPredicateExpression ( );
		testGetExceptionTemplate ( );
		// Clearing only the template must leave the expression in place.
		this.connector.setExceptionTemplate ( null );
		assertNotNull ( this.connector.getPredicateExpression ( ) );
		assertNull( this.connector.getExceptionTemplate ( ) );
	}
}
