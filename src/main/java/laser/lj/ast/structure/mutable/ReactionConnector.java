/*
 * Mutable reaction connector that adds setters for its message descriptor and its parameter name.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface ReactionConnector
	extends laser.lj.ast.structure.ReactionConnector, Connector,
		MutableStructureNode
{
	public void setMessage( AggregateInstanceDescriptor message );
	public void setParameterName( String parameterName );
}
