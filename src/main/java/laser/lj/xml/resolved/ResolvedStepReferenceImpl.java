/*
 * A step reference that presents itself as the step declaration it targets. The superclass is
 * built from the resolved declaration, so names, declarations and connectors come from the target.
 * Only getParentNode and isReference reflect the reference itself, so climbing from it leads to
 * where the reference occurs, not to where the target is declared.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.ASTNode;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.Connector;
import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.UnresolvedReferenceException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;
import laser.lj.xml.structure.StStepReferenceImpl;

public class ResolvedStepReferenceImpl extends ResolvedStepDeclarationImpl {

	private StStepReferenceImpl structure;
	private List<Module> path;

	public ResolvedStepReferenceImpl(StStepReferenceImpl ref, List<Module> path) throws ResolutionException {
		super(findStepDeclaration(ref, path), path);
		this.structure = ref;
		this.path = path;
	}

	public boolean isReference() {
		return true;
	}

	public Connector getParentNode() {
		try {
			if (this.structure.getParentNode() instanceof Module)
				return null;
			return (Connector) new AdapterFactoryImpl().wrapAsResolvedNode(this.structure.getParentNode(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Local declarations take precedence, but a name that is both declared and imported in the
	 * reference's module is rejected. If the name is not declared locally, it must be imported,
	 * and the first module on the path that exports it supplies the declaration. That lookup can
	 * still throw if the exporter does not declare the name. Duplicate local declarations
	 * propagate as MultipleResolutionsException, since only UnresolvedReferenceException is
	 * caught.
	 */
	private static StStepDeclarationImpl findStepDeclaration(StStepReferenceImpl ref, List<Module> path) throws ResolutionException {
		ASTNode node = ref;
		while (node != null && !(node instanceof Module))
			node = node.getParentNode();
		if (node == null)
			throw new UnresolvedReferenceException("Reference is not associated with a module");
		StModuleImpl module = (StModuleImpl) node;
		try {
			StStepDeclarationImpl result = new Resolver<StStepDeclarationImpl>(module.getStepDeclarations()) {
				public String getLabel(StStepDeclarationImpl item) {
					return item.getStepName();
				}
			}.resolve(ref.getTargetStepName());

			if (module.getImportedStepNames().contains(ref.getTargetStepName()))
				throw new MultipleResolutionsException("Step is both declared within and imported by module");

			return result;
		} catch (UnresolvedReferenceException e) {
			if (!module.getImportedStepNames().contains(ref.getTargetStepName()))
				throw new UnresolvedReferenceException("Step not declared within, or imported by, module");
			for (Module search : path) {
				if (search.getExportedProcessFragments().contains(ref.getTargetStepName()))
					return new Resolver<StStepDeclarationImpl>(((StModuleImpl) search).getStepDeclarations()) {
						public String getLabel(StStepDeclarationImpl item) {
							return item.getStepName();
						}
					}.resolve(ref.getTargetStepName());
			}

			throw new UnresolvedReferenceException("Step is imported, but not exported by any modules on the path");
		}
	}

}
