package laser.lj.xml;

import java.util.List;

import laser.lj.Step;
import laser.lj.ast.ASTNode;
import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.resolved.ResolutionException;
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

/**
 * Gives the spatial, annotation, resolved and Step views of the XML nodes.
 */
public class AdapterFactoryImpl
	implements ASTNodeAdapterFactory
{
	public SpatialNode wrapAsSpatialNode( ASTNode node )
		throws NoSuchAdapterForNodeException
	{
		throw new UnsupportedOperationException( "spatial: issue B" );
	}

	public SpatialNode wrapAsSpatialNode( ASTNode node, laser.lj.ast.spatial.Diagram diagram )
		throws NoSuchAdapterForNodeException
	{
		throw new UnsupportedOperationException( "spatial: issue B" );
	}

	public MutableAnnotator wrapAsMutableAnnotator( ASTNode node )
	{
		throw new UnsupportedOperationException( "annotator: issue B" );
	}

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
		throw new UnsupportedOperationException( "step facade: issue D" );
	}
}
