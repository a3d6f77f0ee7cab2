/*
 * Factory with one creator per mutable node type, each returning a new node. The abstract copy
 * tests build their harness module and step through an implementation supplied by a subclass.
 */
package laser.lj.ast.structure.mutable;

public interface StructureFactory
{
	public ScopeBinding createNewScopeBinding();
	public ChannelBinding createNewChannelBinding();
	public ConstantBinding createNewConstantBinding();
	public Cardinality createNewCardinality();
	public HandlerConnector createNewHandlerConnector();
	public InterfaceDeclaration createNewInterfaceDeclaration();
	public Module createNewModule();
	public ReactionConnector createNewReactionConnector();
	/**
	 * There are two requisite creators: this one gives the plain kind, and the next gives the
	 * simple kind, which also takes a predicate and an exception template.
	 */
	public RequisiteConnector createNewRequisiteConnector();
	public SimpleRequisiteConnector createNewSimpleRequisiteConnector();
	public StepDeclaration createNewStepDeclaration();
	public StepReference createNewStepReference();
	public SubstepConnector createNewSubstepConnector();
}
