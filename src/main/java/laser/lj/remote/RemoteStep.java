package laser.lj.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import laser.lj.ast.resolved.ResolutionException;
import laser.lj.Step;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Client interface of classes that define some information about a 
 * {@link laser.lj.Step} on the server for which statically defined information 
 * is ordinarily available from a resolved Spec abstract syntax tree, but which 
 * must be represented explicitly when the Spec tree is transmitted through RMI 
 * (most of which cannot be passed as Remote references). Specifically, this 
 * interface provides access to information about a Spec Step that involves 
 * navigation of the Spec structure.
 */
interface RemoteStep extends Remote {
	/**
	 * Gets this Step's parent. 
	 * @return the parent Step, or <b>null</b> if this Step is the root of the Step tree
	 * @throws RemoteException a client communication error occurs, or name resolution fails on the server
	 */
	Step getParent() throws RemoteException;

	/**
	 * Gets this Step's Handlers.
	 * @return a List of Handler Steps
	 * @throws RemoteException when a client communication error occurs
	 * @throws ResolutionException when name resolution fails on the server
	 */
	List<Step> getHandlers() throws RemoteException, ResolutionException;
	
	/**
	 * Gets this Step's postrequisite Step.
	 * @return the postrequisite Step
	 * @throws RemoteException when a client communication error occurs
	 * @throws ResolutionException when name resolution failure occurs on the server
	 */
	Step getPostrequisite() throws RemoteException, ResolutionException;

	/**
	 * Gets the String representation of the postrequisite expression.
	 * @return the String representation of the postrequisite expression
	 * @throws RemoteException if a client communication error occurs
	 */
	String getPostrequisiteExpression() throws RemoteException;

	/**
	 * Gets this Step's prerequisite Step.
	 * @return the prerequisite Step
	 * @throws RemoteException when a client communication error occurs
	 * @throws ResolutionException when name resolution failure occurs on the server
	 */
	Step getPrerequisite() throws RemoteException, ResolutionException;

	/**
	 * Gets the String representation of the prerequisite expression.
	 * @return the String representation of the prerequisite expression
	 * @throws RemoteException if a client communication error occurs
	 */
	String getPrerequisiteExpression() throws RemoteException;
	
	/**
	 * Gets this Step's Reactions.
	 * @return a List of Reaction Steps
	 * @throws RemoteException when a client communication error occurs
	 * @throws ResolutionException when name resolution failure occurs on the server
	 */
	List<Step> getReactions() throws RemoteException, ResolutionException;
	
	/**
	 * Gets an ordered List of this Step's substeps.
	 * @return a List of Steps
	 * @throws RemoteException when a client communication error occurs
	 * @throws ResolutionException when name resolution failure occurs on the server
	 */
	List<Step> getSubsteps() throws RemoteException, ResolutionException;
	
	/**
	 * Returns the index of the RemoteStep in the composite order,
	 * or -1 if it is not a substep.
	 * @param step a RemoteStep that may be a direct substep of this Step
	 * @return the index of the RemoteStep in the composite order
	 * @throws RemoteException if a client communication error occurs
	 */
	int indexOf(RemoteStep step) throws RemoteException;	    
    
    /**
     * Gets the set of Aggregate Instance expressions used by Abort Expressions on explicit
     * Interruptions that are associated with this Step. The Interruptions are identified not 
     * by the Step being interrupted, but by the abstract syntax tree descriptor 
     * for the Interruption.
     * @return a Set of AggregateInstanceDescriptor abstract syntax tree nodes that describe 
     * referents of Aggregate Instance expressions on explicit Interruptions 
     * associated with this Step
     * @throws RemoteException if a client communication error occurs
     */
    Set<AggregateInstanceDescriptor> getAborters() throws RemoteException;

    /**
     * Returns the AggregateInstanceDescriptor that defines the Exception that should be thrown
     * when the postrequisite Expression throws an Exception instead of evaluating to a boolean.
     * @return the AggregateInstanceDescriptor that defines the Exception that should be thrown
     * when the postrequisite Expression throws an Exception instead of evaluating to a boolean
     * @throws RemoteException if a communications error occurs
     */
    AggregateInstanceDescriptor getPostrequisiteExpressionException() throws RemoteException; 
    
    /**
     * Returns the AggregateInstanceDescriptor that defines the Exception that should be thrown
     * when the prerequisite Expression throws an Exception instead of evaluating to a boolean.
     * @return the AggregateInstanceDescriptor that defines the Exception that should be thrown
     * when the prerequisite Expression throws an Exception instead of evaluating to a boolean
     * @throws RemoteException if a communications error occurs
     */
    AggregateInstanceDescriptor getPrerequisiteExpressionException() throws RemoteException; 
}
