/*
 * Mutable handler connector with setters for the exception descriptor, the parameter name and the
 * continuation action. The tests expect the exception to be clearable with null.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface HandlerConnector
	extends laser.lj.ast.structure.HandlerConnector, Connector,
		MutableStructureNode
{
	public void setException( AggregateInstanceDescriptor exception );
	public void setParameterName( String parameterName );
	public void setContinuationAction( ContinuationAction action );
}
