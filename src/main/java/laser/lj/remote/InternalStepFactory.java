package laser.lj.remote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import laser.lj.Step;

/**
 * Package-level convenience factory for constructing RemoteStepImpls.
 * This class currently maintains a cache of all instances that it creates
 * so that there can only be one RemoteStepImpl instance for any Step.
 */
class InternalStepFactory {
	
	private static Map<Step,RemoteStepImpl> table = new HashMap<Step,RemoteStepImpl>();
	
	/**
	 * Creates a RemoteStepImpl for the argument.
	 * @param step the Step whose wrapper is to be returned
	 * @return the generated RemoteStepImpl wrapper of the argument
	 * @throws RemoteException if a remote communication error occurs
	 */
	static RemoteStepImpl createRemoteStep(Step step) throws RemoteException {
		if(table.containsKey(step))
			return table.get(step);
		else {
			RemoteStepImpl result = new RemoteStepImpl(step);
			table.put(step, result);
			return result;
		}
	}
}
