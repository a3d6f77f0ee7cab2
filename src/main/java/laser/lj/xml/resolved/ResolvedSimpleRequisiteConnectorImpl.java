/*
 * Resolved view of a simple requisite connector. The superclass handles the shared connector
 * behaviour from the same node and path. The exception template and predicate expression are read
 * straight from the wrapped structure, which is kept here with its concrete type.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.SimpleRequisiteConnector;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.structure.StSimpleRequisiteConnectorImpl;

public class ResolvedSimpleRequisiteConnectorImpl extends ResolvedRequisiteConnectorImpl implements SimpleRequisiteConnector {
	
	private StSimpleRequisiteConnectorImpl structure;
	
	public ResolvedSimpleRequisiteConnectorImpl(StSimpleRequisiteConnectorImpl wrap, List<Module> path) {
		super(wrap, path);
		structure = wrap;
	}

	public AggregateInstanceDescriptor getExceptionTemplate() {
		return structure.getExceptionTemplate();
	}

	public String getPredicateExpression() {
		return structure.getPredicateExpression();
	}

}
