/*
 * Resolved view of an interface declaration whose kind, name and template come straight from the
 * structural node. Only the parent step is rebuilt as a resolved node, carrying the module path
 * along so lookups made from it search the same modules.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.structure.StInterfaceDeclarationImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;

public class ResolvedInterfaceDeclarationImpl extends ASTNodeImpl implements InterfaceDeclaration {

	private StInterfaceDeclarationImpl structure;
	private List<Module> path;

	public ResolvedInterfaceDeclarationImpl(StInterfaceDeclarationImpl wrap, List<Module> path) {
		super(wrap.getNode());
		this.structure = wrap;
		this.path = path;
	}

	public laser.lj.ast.structure.InterfaceDeclaration.DeclarationKind getDeclarationKind() {
		return structure.getDeclarationKind();
	}

	public String getName() {
		return structure.getName();
	}

	public AggregateInstanceDescriptor getTemplate() {
		return structure.getTemplate();
	}

	/**
	 * The cast relies on the structural parent being a step declaration; each call makes a new
	 * resolved step over it with this node's path.
	 */
	public StepDeclaration getParentNode() {
		return new ResolvedStepDeclarationImpl((StStepDeclarationImpl) structure.getParentNode(), path);
	}

}
