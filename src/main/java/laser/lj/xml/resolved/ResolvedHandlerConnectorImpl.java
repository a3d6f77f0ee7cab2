/*
 * Resolved view of a handler connector. The exception template and continuation action pass
 * through from the structural connector. The parameter name is resolved among the declarations of
 * the resolved target step by the lookup shared in ResolvedConnectorImpl.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.HandlerConnector;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.structure.StHandlerConnectorImpl;

public class ResolvedHandlerConnectorImpl extends ResolvedConnectorImpl implements HandlerConnector {

	private StHandlerConnectorImpl structure;

	public ResolvedHandlerConnectorImpl(StHandlerConnectorImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
	}

	public AggregateInstanceDescriptor getException() {
		return structure.getException();
	}

	/**
	 * A connector without a parameter name yields null, because findInTarget returns null for a
	 * null name before any search.
	 */
	public InterfaceDeclaration getParameterDeclaration() throws ResolutionException {
		return findInTarget(structure.getParameterName());
	}

	public laser.lj.ast.structure.HandlerConnector.ContinuationAction getContinuationAction() {
		return structure.getContinuationAction();
	}

}
