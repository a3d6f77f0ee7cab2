/*
 * Resolves step and interface names across a path of modules, whose order decides which exporter
 * wins. Name matching goes through Resolver, which fails when there is no match or when there are
 * duplicates. findInterfaceDeclaration climbs from a step through its enclosing steps. It relies
 * on findReferencesTo to climb past top-level steps into the steps that reference them.
 */
package laser.lj.xml.resolved;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.ast.resolved.UnresolvedReferenceException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;
import laser.lj.xml.structure.StStepReferenceImpl;

public class ResolvedSearcher {
	
	/**
	 * Path order is priority order: if M1 and M2 both export "s", M1 is returned. Null means no
	 * module on the path exports the name.
	 */
	public static Module findFirstExporter(String stepName, List<Module> path) {
		for (Module current : path)
			if (current.getExportedProcessFragments().contains(stepName))
				return current;
		return null;
	}
	
	/**
	 * Only steps declared directly in the module are searched. A missing name and a duplicated
	 * name both give null, because every ResolutionException is swallowed.
	 */
	public static StStepDeclarationImpl findStepDeclaration(String stepName, Module module) {
		try {
			return new Resolver<StStepDeclarationImpl>(((StModuleImpl) module).getStepDeclarations()) {
				public String getLabel(StStepDeclarationImpl item) {
					return item.getStepName();
				}
			}.resolve(stepName);
		} catch (ResolutionException e) {
			return null;
		}
	}
	
	public static List<StepDeclaration> findReferencesTo(StepDeclaration stepDecl, List<Module> path, String entity) throws ResolutionException {
		Set<StStepReferenceImpl> stepRefs = new LinkedHashSet<StStepReferenceImpl>();
		List<StepDeclaration> stepDecls = new ArrayList<StepDeclaration>();
		StModuleImpl module = ((ResolvedStepDeclarationImpl) stepDecl).getModule();

		if (module.getImportedStepNames().contains(stepDecl.getStepName()))
			throw new MultipleResolutionsException("Step \"" + stepDecl.getStepName() + "\" is both declared within and imported by module");

		stepRefs.addAll(module.getReferencesTo(stepDecl.getStepName()));

		if (module.getExportedProcessFragments().contains(stepDecl.getStepName())) {
			Module firstExporter = findFirstExporter(stepDecl.getStepName(), path);

			// Importers bind to the first exporter on the path, so only that module collects the
			// importers' references. An importing module that also declares the name is ambiguous
			// and throws.
			if (module.equals(firstExporter)) {
				for (Module search : path) {
					if (search.getImportedStepNames().contains(stepDecl.getStepName())) {
						StStepDeclarationImpl anotherDecl = findStepDeclaration(stepDecl.getStepName(), search);
						if (anotherDecl != null)
							throw new MultipleResolutionsException("Step \"" + stepDecl.getStepName() + "\" is both declared within and imported by module");
						stepRefs.addAll(((StModuleImpl) search).getReferencesTo(stepDecl.getStepName()));
					}
				}
			}
		}
		// Wrapping resolves each reference's target again and may throw. The LinkedHashSet drops
		// duplicates and keeps local references ahead of the importers' references, which follow
		// in path order.
		for (StStepReferenceImpl currentStepRef : stepRefs)
			stepDecls.add(new ResolvedStepReferenceImpl(currentStepRef, path));

		return stepDecls;
	}

	public static InterfaceDeclaration findInterfaceDeclaration(String name, Set<InterfaceDeclaration> set) throws ResolutionException {
		return new Resolver<InterfaceDeclaration>(set) {
			String getLabel(InterfaceDeclaration item) {
				return item.getName();
			}
		}.resolve(name);
	}

	/**
	 * Each step's own declarations are tried first, and the search climbs to the enclosing step
	 * only when the name is missing there, so a nearer declaration hides farther ones on that
	 * route. A top-level step has no parent connector, so the climb fans out to every step that
	 * references it, and visited stops cycles. If top-level C lacks x and is referenced from A and
	 * B, which declare different x, both are found and the method throws.
	 */
	public static InterfaceDeclaration findInterfaceDeclaration(List<Module> path, StepDeclaration stepDecl, String interfaceDeclName) throws ResolutionException {
		Stack<StepDeclaration> worklist = new Stack<StepDeclaration>();
		Set<StepDeclaration> visited = new LinkedHashSet<StepDeclaration>();
		Set<InterfaceDeclaration> interfaceDecls = new LinkedHashSet<InterfaceDeclaration>();

		worklist.push(stepDecl);
		while (!worklist.isEmpty()) {
			StepDeclaration currentStepDecl = worklist.pop();
			if (visited.contains(currentStepDecl))
				continue;
			visited.add(currentStepDecl);
			try {
				InterfaceDeclaration interfaceDecl = findInterfaceDeclaration(interfaceDeclName, currentStepDecl.getDeclarations());
				interfaceDecls.add(interfaceDecl);
			} catch (UnresolvedReferenceException e) {
				if (currentStepDecl.getParentNode() == null) {
					for (StepDeclaration referenceTo: findReferencesTo(currentStepDecl, path, interfaceDeclName)) {
						if (referenceTo.getParentNode() != null)
							worklist.push(referenceTo.getParentNode().getSource());
					}
				} else {
					worklist.push(currentStepDecl.getParentNode().getSource());
				}
			}
		}

		if (interfaceDecls.isEmpty())
			throw new UnresolvedReferenceException("No entity labeled " + interfaceDeclName);
		InterfaceDeclaration firstInterfaceDecl = interfaceDecls.iterator().next();

		for (InterfaceDeclaration currentInterfaceDecl : interfaceDecls) {
			if (!currentInterfaceDecl.equals(firstInterfaceDecl)) {
				throw new MultipleResolutionsException("Multiple step references may lead to multiple interface declarations");
			}
		}

		return firstInterfaceDecl;
	}

}
