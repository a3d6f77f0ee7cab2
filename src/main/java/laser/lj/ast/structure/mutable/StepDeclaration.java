/*
 * Mutable step declaration. It holds a kind and a name, interface declarations, aborter
 * descriptors, single prerequisite and postrequisite slots, and ordered lists of substep, reaction
 * and handler connectors. Child nodes added here can be rejected with MultipleParentException. The
 * tests in this document expect a handler added to a step to report that step as its source.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface StepDeclaration
	extends laser.lj.ast.structure.StepDeclaration, MutableStructureNode
{
	public void setStepKind( StepKind kind );
	public void setStepName( String name );
	/**
	 * Interface declarations are attached as children, so both a rejected argument and an existing
	 * parent are declared as failures.
	 */
	public void addDeclaration( laser.lj.ast.structure.InterfaceDeclaration declaration )
		throws IllegalArgumentException, MultipleParentException;
	public void removeDeclaration( laser.lj.ast.structure.InterfaceDeclaration declaration );
	/**
	 * Aborters are plain descriptors rather than structure nodes, so only IllegalArgumentException
	 * is declared, not MultipleParentException.
	 */
	public void addAborter( AggregateInstanceDescriptor aborter )
		throws IllegalArgumentException;
	public void removeAborter( AggregateInstanceDescriptor aborter );
	/**
	 * Prerequisite and postrequisite are single slots, so they are set rather than added, and may
	 * still throw MultipleParentException.
	 */
	public void setPrerequisite( laser.lj.ast.structure.RequisiteConnector prerequisite )
		throws MultipleParentException;
	public void setPostrequisite( laser.lj.ast.structure.RequisiteConnector postrequisite )
		throws MultipleParentException;
	public void addSubstep( laser.lj.ast.structure.SubstepConnector substep )
		throws IllegalArgumentException, MultipleParentException;
	/**
	 * Inserts the substep at a position in the ordered list. An index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public void addSubstep( int index, laser.lj.ast.structure.SubstepConnector substep )
		throws IllegalArgumentException, IndexOutOfBoundsException,
			MultipleParentException;
	public void removeSubstep( laser.lj.ast.structure.SubstepConnector substep );
	public void addReaction( laser.lj.ast.structure.ReactionConnector reaction )
		throws IllegalArgumentException, MultipleParentException;
	/**
	 * Inserts the reaction by position. It has the same index and parent failures as the indexed
	 * substep insert.
	 */
	public void addReaction( int index, laser.lj.ast.structure.ReactionConnector reaction )
		throws IllegalArgumentException, IndexOutOfBoundsException,
			MultipleParentException;
	public void removeReaction( laser.lj.ast.structure.ReactionConnector reaction );
	public void addHandler( laser.lj.ast.structure.HandlerConnector handler )
		throws IllegalArgumentException, MultipleParentException;
	/**
	 * Inserts the handler by position. It has the same index and parent failures as the other
	 * indexed inserts.
	 */
	public void addHandler( int index, laser.lj.ast.structure.HandlerConnector handler )
		throws IllegalArgumentException, IndexOutOfBoundsException,
			MultipleParentException;
	public void removeHandler( laser.lj.ast.structure.HandlerConnector handler );
}
