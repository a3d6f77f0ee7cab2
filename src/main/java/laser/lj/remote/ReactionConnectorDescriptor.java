package laser.lj.remote;

import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/** 
 * Describes the connector of a Step that represents a Reaction.
 */
public class ReactionConnectorDescriptor extends ConnectorDescriptor {

	AggregateInstanceDescriptor trigger;
	InterfaceDeclaration messageParameter;
	
	/**
	 * Create an instance of this descriptor.
	 * @param parameter the message parameter from the Reaction's trigger
	 * @param trigger a descriptor for the Aggregate Instance trigger that causes
	 * this Reaction to execute
	 */
	ReactionConnectorDescriptor(InterfaceDeclaration parameter, AggregateInstanceDescriptor trigger) {
		
		this.messageParameter = parameter;
		this.trigger = trigger;
	}
}
