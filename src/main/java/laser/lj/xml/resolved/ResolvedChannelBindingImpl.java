/*
 * Resolved view of a channel binding. The mode comes from the structural binding, and the channel
 * name is looked up from the connector's source step outward. The name in the child is instead
 * found among the target's declarations.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.ChannelBinding;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.structure.StChannelBindingImpl;

public class ResolvedChannelBindingImpl extends ResolvedBindingImpl implements ChannelBinding {

	/**
	 * Kept beside the superclass's own field to reach the channel-specific getters without
	 * casting.
	 */
	private StChannelBindingImpl structure;

	public ResolvedChannelBindingImpl(StChannelBindingImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
	}

	public laser.lj.ast.structure.ChannelBinding.Mode getMode() {
		return structure.getMode();
	}

	public InterfaceDeclaration getChannelDeclaration() throws ResolutionException {
		// The channel name is looked up as it stands, with no splitting into field accessors.
		return getParentNode().findFromSource(structure.getChannelName());
	}

}
