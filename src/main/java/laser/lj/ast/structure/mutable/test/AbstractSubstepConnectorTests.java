/*
 * Abstract JUnit base that runs the inherited connector tests against a substep connector and adds
 * cardinality checks. Subclasses supply the connector and the cardinality. __setUp stores a fresh
 * connector in the shared field, which _getConnectorInstance and _addConnectorToParent then hand
 * to the inherited tests.
 */
package laser.lj.ast.structure.mutable.test;

import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.Connector;
import laser.lj.ast.structure.mutable.MultipleParentException;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.SubstepConnector;

public abstract class AbstractSubstepConnectorTests extends AbstractConnectorTests {
	SubstepConnector connector;
	/**
	 * Set by testSetCardinality so that later assertions in the same test can compare against that
	 * exact instance.
	 */
	Cardinality cardinality;
	
	@Override
	protected void __setUp() throws Exception {
		connector = _getSubstepConnectorInstance();
	}
	
	@Override
	protected final Connector _getConnectorInstance() {
		return connector;
	}
	
	@Override
	protected final void _addConnectorToParent(laser.lj.ast.structure.mutable.StepDeclaration step) throws Exception {
		step.addSubstep(connector);
	}
	
	protected abstract SubstepConnector _getSubstepConnectorInstance();
	
	protected abstract Cardinality _getCardinalityInstance();
	
	public void testSetCardinality() throws Exception {
		cardinality = _getCardinalityInstance();
		connector.setCardinality(cardinality);
	}
	
	public void testGetCardinality() throws Exception {
		// Runs the setter test first so that cardinality is filled in before the getter is
		// checked.
		testSetCardinality();
		assertEquals(cardinality, connector.getCardinality());
	}
	
	public void testRedundantSetCardinality() throws Exception {
		try {
			testSetCardinality();
			// Setting a cardinality the connector already holds must be rejected with
			// MultipleParentException.
			connector.setCardinality(cardinality);
			fail("Cardinality reused");
		} catch (MultipleParentException e) {
			//Success
		}
	}

	@Override
	public final void testGetSourceWithParent() throws Exception {
		//The parent should be the source of a substep connector regardless of the type of parent,
		//so this test adds the Connector to a StepDeclaration
		StepDeclaration parent = _getStepDeclarationInstance();
		parent.addSubstep(connector);
		assertEquals(parent, connector.getSource());
	}
}
