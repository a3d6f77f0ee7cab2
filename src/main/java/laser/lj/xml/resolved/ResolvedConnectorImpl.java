package laser.lj.xml.resolved;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.Binding;
import laser.lj.ast.resolved.Connector;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.ast.structure.Module;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StConnectorImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;

/**
 * The common part of the resolved connectors: the source step, the resolved target and the
 * bindings, and the lookup of names in either step.
 */
public abstract class ResolvedConnectorImpl extends ASTNodeImpl implements Connector {

	private StConnectorImpl structure;
	private List<Module> path;

	public ResolvedConnectorImpl(StConnectorImpl wrap, List<Module> path) {
		super(wrap.getNode());
		this.structure = wrap;
		this.path = path;
	}

	public StepDeclaration getSource() {
		return new ResolvedStepDeclarationImpl((StStepDeclarationImpl) structure.getSource(), path);
	}

	public StepDeclaration getTarget() throws ResolutionException {
		try {
			return (StepDeclaration) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getTarget(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		}
	}

	public Set<Binding> getBindings() {
		return new CollectionWrapper<LinkedHashSet<Binding>, Binding, Object, Binding>().wrap(structure.getBindings(), new LinkedHashSet<Binding>(), path);
	}

	public StepDeclaration getParentNode() {
		return getSource();
	}

	/**
	 * Resolves a name from the source step outward.
	 */
	InterfaceDeclaration findFromSource(String name) throws ResolutionException {
		return ResolvedSearcher.findInterfaceDeclaration(path, getSource(), name);
	}

	/**
	 * Resolves a name among the declarations of the target step.
	 * @return the declaration, or null for a null name
	 */
	InterfaceDeclaration findInTarget(String name) throws ResolutionException {
		if (name == null)
			return null;
		return ResolvedSearcher.findInterfaceDeclaration(name, getTarget().getDeclarations());
	}

}
