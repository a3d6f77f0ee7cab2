/*
 * Resolved view of a constant binding. ResolvedBindingImpl handles the bound name in the child,
 * and the template is returned from the structural binding unchanged, with no lookup in any
 * module.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.ConstantBinding;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.structure.StConstantBindingImpl;

public class ResolvedConstantBindingImpl extends ResolvedBindingImpl implements ConstantBinding {

	private StConstantBindingImpl structure;

	public ResolvedConstantBindingImpl(StConstantBindingImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
	}

	public AggregateInstanceDescriptor getTemplate() {
		return structure.getTemplate();
	}

}
