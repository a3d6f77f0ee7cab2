package laser.lj.remote;

import laser.lj.ast.structure.InterfaceDeclaration;

/** 
 * Describes the connector of a Step that represents a substep, with its cardinality.
 */
public class SubstepConnectorDescriptor extends ConnectorDescriptor {

	InterfaceDeclaration controllingParameter;
	String predicate;
	int minimum;
	int maximum;
	
	/**
	 * Create an instance of this descriptor.
	 * @param parameter the parameter that controls the substep's cardinality, or <b>null</b>
	 * @param predicate the cardinality predicate, or <b>null</b>
	 * @param min the minimum cardinality
	 * @param max the maximum cardinality
	 */
	SubstepConnectorDescriptor(InterfaceDeclaration parameter, String predicate, int min, int max) {
		
		this.controllingParameter = parameter;
		this.predicate = predicate;
		this.minimum = min;
		this.maximum = max;
	}
}
