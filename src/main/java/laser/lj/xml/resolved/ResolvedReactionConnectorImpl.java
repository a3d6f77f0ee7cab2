/*
 * Resolved view of a reaction connector. The message template passes through unchanged, and the
 * parameter name is resolved among the resolved target step's declarations, giving null when no
 * parameter is named.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ReactionConnector;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.structure.StReactionConnectorImpl;

public class ResolvedReactionConnectorImpl extends ResolvedConnectorImpl implements ReactionConnector {

	/**
	 * Kept beside the superclass's own field to reach the reaction-specific getters without
	 * casting.
	 */
	private StReactionConnectorImpl structure;

	public ResolvedReactionConnectorImpl(StReactionConnectorImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
	}

	public AggregateInstanceDescriptor getMessage() {
		return structure.getMessage();
	}

	public InterfaceDeclaration getParameterDeclaration() throws ResolutionException {
		return findInTarget(structure.getParameterName());
	}

}
