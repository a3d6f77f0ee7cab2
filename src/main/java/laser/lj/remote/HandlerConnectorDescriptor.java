package laser.lj.remote;

import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/** 
 * Describes the connector of a Step that represents a Handler.
 */
public class HandlerConnectorDescriptor extends ConnectorDescriptor {

	ContinuationAction continuationAction;
	AggregateInstanceDescriptor trigger;
	InterfaceDeclaration exceptionParameter;
	
	/**
	 * Create an instance of this descriptor.
	 * @param action the Continuation Action for the Handler
	 * @param parameter the parameter from the Handler's trigger used to
	 * receive the Exception value of a thrown exception
	 * @param trigger a descriptor for the Aggregate Instance trigger that causes
	 * this Handler to execute
	 */
	HandlerConnectorDescriptor(ContinuationAction action, 
		InterfaceDeclaration parameter, AggregateInstanceDescriptor trigger) {
		
		this.continuationAction = action;
		this.exceptionParameter = parameter;
		this.trigger = trigger;
	}
}
