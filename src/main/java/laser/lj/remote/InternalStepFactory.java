package laser.lj.remote;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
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

	/**
	 * Finds the Step wrapped by a RemoteStepImpl that this factory created, given
	 * either that RemoteStepImpl or a stub of it as RMI hands it in.
	 * @param remote the RemoteStepImpl or its stub
	 * @return the wrapped Step, or <b>null</b> if this factory created no such RemoteStepImpl
	 * @throws NoSuchObjectException if the argument is neither exported nor a stub
	 */
	static Step findStep(RemoteStep remote) throws NoSuchObjectException {
		Object stub = RemoteObject.toStub(remote);
		for(Map.Entry<Step,RemoteStepImpl> entry : table.entrySet()) {
			if(RemoteObject.toStub(entry.getValue()).equals(stub))
				return entry.getKey();
		}
		return null;
	}
}
