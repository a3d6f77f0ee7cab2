/*
 * Resolved view of a step declaration that reads everything from a wrapped structural node and
 * carries the module path, so that nested connectors and declarations can resolve names. Each
 * accessor builds its resolved children on demand and passes path along: collections go through
 * CollectionWrapper and single nodes through AdapterFactoryImpl. This class keeps no cached
 * results. Checked adapter and resolution failures surface as RuntimeException. getModule lets
 * ResolvedSearcher find the module a step is declared in.
 */
package laser.lj.xml.resolved;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import laser.lj.ast.ASTNode;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.Connector;
import laser.lj.ast.resolved.HandlerConnector;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ReactionConnector;
import laser.lj.ast.resolved.RequisiteConnector;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.StepDeclaration;
import laser.lj.ast.resolved.SubstepConnector;
import laser.lj.ast.structure.Module;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;

public class ResolvedStepDeclarationImpl extends ASTNodeImpl implements StepDeclaration {
	
	private StStepDeclarationImpl structure;
	/**
	 * Module path handed to every wrapper this object creates; the same list instance is shared.
	 */
	private List<Module> path;

	public ResolvedStepDeclarationImpl(StStepDeclarationImpl wrap, List<Module> path) {
		super(wrap.getNode());
		this.structure = wrap;
		this.path = path;
	}
	
	public laser.lj.ast.structure.StepDeclaration.StepKind getStepKind() {
		return structure.getStepKind();
	}

	public String getStepName() {
		return structure.getStepName();
	}

	public boolean isReference() {
		return false;
	}

	@SuppressWarnings("unchecked")
	public Set<InterfaceDeclaration> getDeclarations() {
		return (Set<InterfaceDeclaration>) new CollectionWrapper<HashSet<InterfaceDeclaration>, InterfaceDeclaration, Object, InterfaceDeclaration>().wrap(
				structure.getDeclarations(),
				new HashSet<InterfaceDeclaration>(),
				path
		);
	}

	public RequisiteConnector getPrerequisite() {
		// A missing prerequisite is reported as null rather than passed to the adapter factory,
		// and wrapping failures become unchecked.
		if (structure.getPrerequisite() == null)
			return null;
		try {
			return (RequisiteConnector) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getPrerequisite(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	public RequisiteConnector getPostrequisite() {
		if (structure.getPostrequisite() == null)
			return null;
		try {
			return (RequisiteConnector) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getPostrequisite(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public List<SubstepConnector> getSubsteps() {
		return (List<SubstepConnector>) new CollectionWrapper<ArrayList<SubstepConnector>, SubstepConnector, Object, SubstepConnector>().wrap(structure.getSubsteps(), new ArrayList<SubstepConnector>(), path);
	}

	@SuppressWarnings("unchecked")
	public List<ReactionConnector> getReactions() {
		return (List<ReactionConnector>) new CollectionWrapper<ArrayList<ReactionConnector>, ReactionConnector, Object, ReactionConnector>().wrap(structure.getReactions(), new ArrayList<ReactionConnector>(), path);
	}

	@SuppressWarnings("unchecked")
	public List<HandlerConnector> getHandlers() {
		return (List<HandlerConnector>) new CollectionWrapper<ArrayList<HandlerConnector>, HandlerConnector, Object, HandlerConnector>().wrap(structure.getHandlers(), new ArrayList<HandlerConnector>(), path);
	}

	/**
	 * Returns null for a top-level step, whose structural parent is the module itself, and
	 * otherwise the enclosing connector. ResolvedSearcher treats null as the cue to climb through
	 * references instead.
	 */
	public Connector getParentNode() {
		try {
			/*
			 * This is the parent node /society/step/..., not just /society/,
			 * which is the ASTNode parent node
			 */
			if (structure.getParentNode() == null || structure.getParentNode() instanceof Module)
				return null;
			return (Connector) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getParentNode(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Set<AggregateInstanceDescriptor> getAborters() {
		return structure.getAborters();
	}
	
	/**
	 * Walks structural parents until it meets a Module, and returns null if the chain ends first.
	 * For a step nested under a connector, this skips the connector and any enclosing steps and
	 * returns the module holding the whole tree.
	 */
	StModuleImpl getModule() {
		ASTNode node = structure.getParentNode();
		while (node != null && !(node instanceof Module))
			node = node.getParentNode();
		return (StModuleImpl) node;
	}

}
