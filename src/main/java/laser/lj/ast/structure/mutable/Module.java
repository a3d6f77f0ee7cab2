/*
 * Mutable module that holds top-level process fragment steps, plus exported fragment names and
 * imported step names. The tests expect a fragment to leave this list once it becomes a
 * connector's target, and to come back when that target is cleared.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.ast.structure.Step;

public interface Module
	extends laser.lj.ast.structure.Module, MutableStructureNode
{
	public void addProcessFragment( Step step )
		throws IllegalArgumentException, MultipleParentException;
	public void removeProcessFragment( Step step );
	public void exportProcessFragment( String name )
		throws IllegalArgumentException;
	public void unexportProcessFragment( String name );
	public void importStepName( String name ) throws IllegalArgumentException;
	public void unimportStepName( String name );
}
