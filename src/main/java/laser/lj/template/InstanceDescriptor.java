package laser.lj.template;

import java.io.Serializable;

/**
 * The common type of the descriptions of values in templates: an aggregate, a simple value or a
 * symbol. Descriptors are equal by value.
 */
public interface InstanceDescriptor
	extends Serializable
{}
