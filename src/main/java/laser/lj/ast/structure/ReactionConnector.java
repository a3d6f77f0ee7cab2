/*
 * Connector that links a source step to another step once for every message matching a template,
 * with a parameter name under which the target sees the incoming message.
 */
package laser.lj.ast.structure;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * The reaction connector defines a relationship between a source Step
 * and a different Step, for every instance of a message template.
 */
public interface ReactionConnector extends Connector, StructureNode {
	
	/**
	 * Property key strings for the message template and the parameter name.
	 */
	static final String MESSAGE = "message";
	static final String PARAMETER_NAME = "parameterName";
	
	/**
	 * Returns the instance descriptor of a message in this relationship.
	 * @return the message descriptor
	 */
	public AggregateInstanceDescriptor getMessage();
		
	/**
	 * This parameter name describes the name by which the incoming message 
	 * is named in the target.
	 * @return the parameter name
	 */
	public String getParameterName();
}
