/*
 * Checks that a change listener registered on a module, with the final flag set to true, hears
 * changes made to a step inside it: first a property change on the step's name, then the addition
 * of a substep.
 */
package laser.lj.xml.structure.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import laser.lj.ast.observer.ChangeListener;
import laser.lj.ast.observer.ChangeManager;
import laser.lj.ast.observer.LJEvent;
import laser.lj.ast.structure.ChangeEvent;
import laser.lj.ast.structure.CollectionChangeEvent;
import laser.lj.ast.structure.mutable.Module;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ChangeEventTests
extends TestCase
{
	public void testListenerOnAncestorHearsChanges ()
	throws Exception
	{
		StructureFactoryImpl factory = new StructureFactoryImpl ( );
		Module module = factory.createNewModule ( );
		StepDeclaration step = factory.createNewStepDeclaration ( );
		module.addProcessFragment ( step );
		final List<LJEvent> heard = new ArrayList<LJEvent> ( );
		// The listener is registered after addProcessFragment, so that earlier addition is not
		// among the events heard.
		ChangeManager.getChangeManager ( ).addChangeListener ( module, new ChangeListener ( )
		{
			public void changed ( LJEvent event )
			{
				heard.add ( event );
			}
		}, true );

		( (StepDeclaration) module.getProcessFragments ( ).iterator ( ).next ( ) ).setStepName ( "root" );
		SubstepConnector substep = factory.createNewSubstepConnector ( );
		step.addSubstep ( substep );

		// Exactly two events are expected, in order: the name change, then the substep addition.
		assertEquals ( 2, heard.size ( ) );
		assertEquals ( step, heard.get ( 0 ).getSource ( ) );
		assertEquals ( StepDeclaration.STEP_NAME, ( (ChangeEvent) heard.get ( 0 ) ).getPropertyName ( ) );
		// The second event must be a CollectionChangeEvent, or the cast fails the test.
		CollectionChangeEvent added = (CollectionChangeEvent) heard.get ( 1 );
		assertEquals ( StepDeclaration.SUBSTEPS, added.getPropertyName ( ) );
		assertSame ( CollectionChangeEvent.Action.ADD, added.getAction ( ) );
		assertEquals ( substep, added.getTarget ( ) );
	}
}
