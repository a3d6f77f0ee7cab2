/*
 * Maps XML-backed nodes to their other views by testing the node's runtime class. Spatial views
 * come from the node itself, from a module wrapper, or from a search of a diagram. A resolved view
 * pairs a structural node with the module path used to resolve references, and a Step is a
 * StepFacade over the resolved view of a step node. A node that matches no case raises
 * NoSuchAdapterForNodeException.
 */
package laser.lj.xml;

import java.util.List;

import laser.lj.Step;
import laser.lj.ast.ASTNode;
import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.SpatialNode;
import laser.lj.ast.structure.Module;
import laser.lj.xml.resolved.ResolvedCardinalityImpl;
import laser.lj.xml.resolved.ResolvedChannelBindingImpl;
import laser.lj.xml.resolved.ResolvedConstantBindingImpl;
import laser.lj.xml.resolved.ResolvedHandlerConnectorImpl;
import laser.lj.xml.resolved.ResolvedInterfaceDeclarationImpl;
import laser.lj.xml.resolved.ResolvedReactionConnectorImpl;
import laser.lj.xml.resolved.ResolvedRequisiteConnectorImpl;
import laser.lj.xml.resolved.ResolvedScopeBindingImpl;
import laser.lj.xml.resolved.ResolvedSimpleRequisiteConnectorImpl;
import laser.lj.xml.resolved.ResolvedStepDeclarationImpl;
import laser.lj.xml.resolved.ResolvedStepReferenceImpl;
import laser.lj.xml.resolved.ResolvedSubstepConnectorImpl;
import laser.lj.xml.structure.StCardinalityImpl;
import laser.lj.xml.structure.StChannelBindingImpl;
import laser.lj.xml.structure.StConstantBindingImpl;
import laser.lj.xml.structure.StHandlerConnectorImpl;
import laser.lj.xml.structure.StInterfaceDeclarationImpl;
import laser.lj.xml.structure.StReactionConnectorImpl;
import laser.lj.xml.structure.StRequisiteConnectorImpl;
import laser.lj.xml.structure.StScopeBindingImpl;
import laser.lj.xml.structure.StSimpleRequisiteConnectorImpl;
import laser.lj.xml.structure.StStepDeclarationImpl;
import laser.lj.xml.structure.StStepReferenceImpl;
import laser.lj.xml.structure.StSubstepConnectorImpl;
import laser.lj.xml.spatial.SpLocatableImpl;
import laser.lj.xml.spatial.SpModuleImpl;
import laser.lj.xml.structure.StModuleImpl;

/**
 * Gives the spatial, annotation, resolved and Step views of the XML nodes.
 */
public class AdapterFactoryImpl
	implements ASTNodeAdapterFactory
{
	/**
	 * Without a diagram, only nodes that are already spatial and modules have a spatial form.
	 */
	public SpatialNode wrapAsSpatialNode( ASTNode node )
		throws NoSuchAdapterForNodeException
	{
		if( node instanceof SpatialNode )
			return (SpatialNode) node;
		if( node instanceof StModuleImpl )
			return new SpModuleImpl( (StModuleImpl) node );
		throw new NoSuchAdapterForNodeException( "No spatial form without a diagram: " + node );
	}

	/**
	 * Scans the diagram's locatables in order and returns the first spatial one whose structural
	 * node equals the argument. Each spatial locatable must be an SpLocatableImpl for the cast to
	 * hold.
	 */
	public SpatialNode wrapAsSpatialNode( ASTNode node, laser.lj.ast.spatial.Diagram diagram )
		throws NoSuchAdapterForNodeException
	{
		for( Locatable locatable : diagram.getLocatables() )
			if( locatable instanceof SpatialNode && node.equals( ( (SpLocatableImpl) locatable ).getStructuralNode() ) )
				return (SpatialNode) locatable;
		throw new NoSuchAdapterForNodeException( "Not in the diagram: " + node );
	}

	/**
	 * The annotator writes into the node's own element, so annotations made through one wrapper
	 * are seen by every other view of that element. The node must be an ASTNodeImpl.
	 */
	public MutableAnnotator wrapAsMutableAnnotator( ASTNode node )
	{
		return new AnnotatorImpl( ( (ASTNodeImpl) node ).getNode() );
	}

	/**
	 * The first matching instanceof test wins, so if a class matched two of the cases it would get
	 * the earlier wrapper. The path is handed to each resolved wrapper to look up referenced
	 * steps.
	 */
	public ASTNode wrapAsResolvedNode( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException
	{
		if( node instanceof StStepReferenceImpl )
			return new ResolvedStepReferenceImpl( (StStepReferenceImpl) node, path );
		if( node instanceof StStepDeclarationImpl )
			return new ResolvedStepDeclarationImpl( (StStepDeclarationImpl) node, path );
		if( node instanceof StSubstepConnectorImpl )
			return new ResolvedSubstepConnectorImpl( (StSubstepConnectorImpl) node, path );
		if( node instanceof StSimpleRequisiteConnectorImpl )
			return new ResolvedSimpleRequisiteConnectorImpl( (StSimpleRequisiteConnectorImpl) node, path );
		if( node instanceof StRequisiteConnectorImpl )
			return new ResolvedRequisiteConnectorImpl( (StRequisiteConnectorImpl) node, path );
		if( node instanceof StHandlerConnectorImpl )
			return new ResolvedHandlerConnectorImpl( (StHandlerConnectorImpl) node, path );
		if( node instanceof StReactionConnectorImpl )
			return new ResolvedReactionConnectorImpl( (StReactionConnectorImpl) node, path );
		if( node instanceof StCardinalityImpl )
			return new ResolvedCardinalityImpl( (StCardinalityImpl) node, path );
		if( node instanceof StInterfaceDeclarationImpl )
			return new ResolvedInterfaceDeclarationImpl( (StInterfaceDeclarationImpl) node, path );
		if( node instanceof StScopeBindingImpl )
			return new ResolvedScopeBindingImpl( (StScopeBindingImpl) node, path );
		if( node instanceof StChannelBindingImpl )
			return new ResolvedChannelBindingImpl( (StChannelBindingImpl) node, path );
		if( node instanceof StConstantBindingImpl )
			return new ResolvedConstantBindingImpl( (StConstantBindingImpl) node, path );
		throw new NoSuchAdapterForNodeException( "No resolved form for " + node );
	}

	public Step wrapAsStep( ASTNode node, List<Module> path )
		throws NoSuchAdapterForNodeException, ResolutionException
	{
		// The kind is checked before resolving, so a binding or other non-step node fails here
		// with NoSuchAdapterForNodeException rather than later.
		if( !( node instanceof laser.lj.ast.structure.Step ) )
			throw new NoSuchAdapterForNodeException( "Not a step: " + node );
		// The resolved view is cast to a resolved StepDeclaration, so the resolved wrapper of
		// every structural step must implement it.
		return new StepFacade( (laser.lj.ast.resolved.StepDeclaration) wrapAsResolvedNode( node, path ) );
	}
}
