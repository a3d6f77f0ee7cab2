package laser.lj.remote;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.Step;

/**
 * Factory for constructing Steps that wrap server {@link laser.lj.Step}s
 * for remote access, used in the server-side preparation of remote Specs.
 */
public class RemoteStepFactory {
	
	/**
	 * Creates a Step that wraps a server {@link laser.lj.Step}
	 * for use in preparing Specs for RMI transmission from the server.
	 * @param local the server {@link laser.lj.Step} that will be wrapped
	 * so that it is accessible through RMI
	 * @return the Step that wraps the server {@link laser.lj.Step}
	 * @throws ResolutionException when name resolution fails on the server
	 * during the processing of the request
	 * @throws RemoteException if a client communication error occurs
	 */
	public Step wrapAsRemoteStep(Step local) 
		throws ResolutionException, RemoteException {
		
		if(local.isNull())
			return wrapNullStep(local);
		else
			return wrapStep(local);
	}
	
	/*
	 * this connector is always from a parent to some child
	 */
	private ConnectorDescriptor describeConnector(Step child) 
		throws ResolutionException {
		
		if(child.hasParent()) {
			if(child.isRequisite())
				return new RequisiteConnectorDescriptor();
			else if(child.isReaction())
				return new ReactionConnectorDescriptor(child.getMessageParameter(), child.getTrigger());
			else if(child.isHandler())
				return new HandlerConnectorDescriptor(child.getContinuationAction(),
					child.getExceptionParameter(), child.getTrigger());
			else
				return new SubstepConnectorDescriptor(child.getCardinalityControllingParameter(),
					child.getCardinalityPredicate(), child.getMinimumCardinality(), 
					child.getMaximumCardinality());
		}
		else
			return null;
	}
	
	private Step wrapNullStep(Step local) throws RemoteException, ResolutionException {
		/*
		 * Create an instance of a NullStep with the appropriate 
		 * connector descriptor.
		 */
		return new NullStep(wrapAsRemoteStep(local.getParent()), describeConnector(local));
	}
	
	private Step wrapStep(Step local) 
		throws ResolutionException, RemoteException {

		/*
		 * Calculate the set of declarations from the parameters
		 * and the other declaration kinds
		 */
		Set<InterfaceDeclaration> decls = local.getParameters();
		
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.CHANNEL));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.EXCEPTION));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.MESSAGE));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.RESOURCE));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_ITERATOR));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_USE));
		decls.addAll(local.getDeclarations(InterfaceDeclaration.DeclarationKind.RESOURCE_USE));

		Set<Binding> bindings = new HashSet<Binding>();
		for(InterfaceDeclaration decl : decls) {
			if(decl.getName()!=null)
				bindings.addAll(local.getBindingsFor(decl.getName()));
		}

		String kind = null;
		if(local.isChoice())
			kind = "choice";
		else if(local.isLeaf())
			kind = "leaf";
		else if(local.isParallel())
			kind = "parallel";
		else if(local.isSequential())
			kind = "sequential";
		else if(local.isTry())
			kind = "try";
		
		/*
		 * Create an instance of a "regular" Step with the appropriate 
		 * connector descriptor, kind, and referent information.
		 */
		return new StepImpl(InternalStepFactory.createRemoteStep(local), decls, 
			bindings, describeConnector(local), local.getName(), kind, local.isReference());
	}
}
