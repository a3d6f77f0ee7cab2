/*
 * Exports a Step through RMI, the UnicastRemoteObject superclass exporting each instance as it is
 * constructed, and answers navigation queries by delegating to the wrapped server Step. Every Step
 * it returns first passes through the shared RemoteStepFactory, so the client gets StepImpl or
 * NullStep objects instead of server Steps. Instances come from InternalStepFactory, whose cache
 * lets indexOf map a client's reference back to a server Step.
 */
package laser.lj.remote;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import laser.lj.ast.resolved.ResolutionException;
import laser.lj.Step;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * Realizes the {@link RemoteStep} interface for navigation of the Step hierarchy.
 */
class RemoteStepImpl extends UnicastRemoteObject implements RemoteStep {
	private Step step;
	/**
	 * RemoteStepFactory holds no fields, so one instance serves all wrappers.
	 */
	private static RemoteStepFactory factory = new RemoteStepFactory();

	/**
	 * Creates an instance for some Step.
	 * @param step the Step about which information is to be remotely accessible
	 * @throws RemoteException if a client communication error occurs
	 */
	RemoteStepImpl(Step step) throws RemoteException {
		this.step = step;
	}

	public List<Step> getHandlers() throws RemoteException, ResolutionException {
		return createList(step.getHandlers());
	}

	public Step getParent() throws RemoteException {
		if(step.hasParent())
			try {
				// The interface lets getParent throw only RemoteException, so a resolution failure
				// is wrapped with the original as cause.
				return factory.wrapAsRemoteStep(step.getParent());
			}
			catch(ResolutionException e) {
				throw new RemoteException("Error wrapping parent", e);
			}
		else
			return null;
	}

	public Step getPostrequisite() throws RemoteException, ResolutionException {
		if(step.hasPostrequisite())
			return factory.wrapAsRemoteStep(step.getPostrequisite());
		else
			return new NullStep(factory.wrapAsRemoteStep(step), new RequisiteConnectorDescriptor());
	}

	public String getPostrequisiteExpression() throws RemoteException {
		return step.getPostrequisiteExpression();
	}
	
	public Step getPrerequisite() throws RemoteException, ResolutionException {
		if(step.hasPrerequisite())
			return factory.wrapAsRemoteStep(step.getPrerequisite());
		else
			return new NullStep(factory.wrapAsRemoteStep(step), new RequisiteConnectorDescriptor());
	}
	
	public String getPrerequisiteExpression() throws RemoteException {
		return step.getPrerequisiteExpression();
	}
	
	public List<Step> getReactions() throws RemoteException, ResolutionException {
		return createList(step.getReactions());
	}

	public List<Step> getSubsteps() throws RemoteException, ResolutionException {
		return createList(step.getSubsteps());
	}

	public int indexOf(RemoteStep remote) throws RemoteException {
		// The argument arrives as a stub, so it is matched against the stubs of cached instances
		// to recover the server Step.
		return step.indexOf(InternalStepFactory.findStep(remote));
	}
			
	/**
	 * Keeps the server order; if wrapping any element throws, no partial list is returned.
	 */
	private List<Step> createList(List<Step> raw) throws RemoteException, ResolutionException {
		List<Step> result  = new ArrayList<Step>();
	
		for(Step s : raw) {
			result.add(factory.wrapAsRemoteStep(s));
		}
		
		return result;
	}
	
	/**
	 * Equality and hash follow the wrapped Step, not the remote reference.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof RemoteStepImpl) {
			return step.equals(((RemoteStepImpl)obj).step);
		}
		else {
			return false;
		}
	}
	
	public int hashCode() {
		return step.hashCode();
	}
	
	public Set<AggregateInstanceDescriptor> getAborters() throws RemoteException {
		return step.getAborters();
	}

	public AggregateInstanceDescriptor getPostrequisiteExpressionException() throws RemoteException {
		return step.getPostrequisiteExpressionException();
	}
	
	public AggregateInstanceDescriptor getPrerequisiteExpressionException() throws RemoteException {
		return step.getPrerequisiteExpressionException();
	}
}
