/*
 * Resolved view of a scope binding, which ties a name in the parent to a name in the child. The
 * parent's name is split into a declaration and field accessors, and that declaration is looked up
 * from the connector's source step outward.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.ScopeBinding;
import laser.lj.ast.resolved.UnparsableDeclarationException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.structure.StScopeBindingImpl;

public class ResolvedScopeBindingImpl extends ResolvedBindingImpl implements ScopeBinding {

	private StScopeBindingImpl structure;

	public ResolvedScopeBindingImpl(StScopeBindingImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
	}

	public laser.lj.ast.structure.ScopeBinding.Mode getMode() {
		return structure.getMode();
	}

	public InterfaceDeclaration getDeclarationInParent() throws ResolutionException {
		// Only the first part of the parsed name is looked up; for "order.items[].price" that is
		// "order". An unparsable name throws before any search.
		return getParentNode().findFromSource(parse(structure.getNameInParent())[0]);
	}

	public String[] getFieldAccessorsForDeclarationInParent() throws UnparsableDeclarationException {
		return accessors(structure.getNameInParent());
	}

}
