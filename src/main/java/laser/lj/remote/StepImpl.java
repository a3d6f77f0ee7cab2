/*
 * Answers the interpreter's Step queries on the client. Name, kind, reference flag, declarations,
 * bindings and connector are kept in fields and answered locally. Navigation goes to the server
 * step through its RemoteStep on every call. Answers that depend on how the step hangs from its
 * parent are chosen by the connector's subclass. When the connector is of another kind or absent,
 * they fall back to null, or to a cardinality of 1. Identity, equality and indexOf rest on the
 * RemoteStep alone, not on the locally held values.
 */
package laser.lj.remote;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import laser.lj.InterfaceDeclarationSet;
import laser.lj.Step;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Binding;
import laser.lj.ast.structure.HandlerConnector.ContinuationAction;
import laser.lj.ast.structure.InterfaceDeclaration;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * The client side of a server {@link Step}: it answers from the values that were
 * taken from the server Step when it was wrapped, and navigates the Step hierarchy
 * through its {@link RemoteStep}. Navigation that fails in communication throws a
 * RuntimeException that wraps the RemoteException.
 */
class StepImpl implements Step, Serializable {
	/**
	 * The server step behind this one. It serves navigation and is the only thing compared by
	 * equals, hashCode and indexOf.
	 */
	private RemoteStep remote;
	/**
	 * Declarations of every kind together; getDeclarations and getParameters filter them by kind.
	 */
	private Set<InterfaceDeclaration> declarations;
	private Set<Binding> bindings;
	/**
	 * Null for a step with no parent. Otherwise its subclass decides the isRequisite, isReaction
	 * and isHandler answers and which fields the trigger and cardinality getters read.
	 */
	private ConnectorDescriptor connector;
	private String name;
	/**
	 * Compared with string literals by the isX methods, so a null or unknown kind makes all five
	 * answer false.
	 */
	private String kind;
	private boolean reference;

	StepImpl(RemoteStep remote, Set<InterfaceDeclaration> declarations, Set<Binding> bindings,
		ConnectorDescriptor connector, String name, String kind, boolean reference) {
		
		this.remote = remote;
		this.declarations = declarations;
		this.bindings = bindings;
		this.connector = connector;
		this.name = name;
		this.kind = kind;
		this.reference = reference;
	}

	public boolean isNull()
	{
		// A step built here never stands for an empty point. Null steps only come back from the
		// remote requisite getters.
		return false;
	}

	public String getName()
	{
		return name;
	}

	public boolean isReference()
	{
		return reference;
	}

	public boolean isSequential()
	{
		return "sequential".equals(kind);
	}

	public boolean isParallel()
	{
		return "parallel".equals(kind);
	}

	public boolean isChoice()
	{
		return "choice".equals(kind);
	}

	public boolean isTry()
	{
		return "try".equals(kind);
	}

	public boolean isLeaf()
	{
		return "leaf".equals(kind);
	}

	public boolean hasParent()
	{
		// Answered from the connector without a remote call, unlike getParent.
		return connector!=null;
	}

	public Step getParent()
	{
		try {
			return remote.getParent();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public List<Step> getSubsteps() throws ResolutionException
	{
		try {
			return remote.getSubsteps();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public List<Step> getHandlers() throws ResolutionException
	{
		try {
			return remote.getHandlers();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public List<Step> getReactions() throws ResolutionException
	{
		try {
			return remote.getReactions();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public int indexOf(Step step)
	{
		// A step of another implementation has no RemoteStep to compare, so it gives -1 without a
		// remote call.
		if(!(step instanceof StepImpl))
			return -1;
		try {
			return remote.indexOf(((StepImpl)step).remote);
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean hasPrerequisite()
	{
		try {
			// Each call fetches the prerequisite remotely. No prerequisite is shown by a null
			// step, not by a null reference. The ResolutionException is wrapped because this
			// method does not declare it.
			return !getPrerequisite().isNull();
		}
		catch(ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	public Step getPrerequisite() throws ResolutionException
	{
		try {
			return remote.getPrerequisite();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public String getPrerequisiteExpression()
	{
		try {
			return remote.getPrerequisiteExpression();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public AggregateInstanceDescriptor getPrerequisiteExpressionException()
	{
		try {
			return remote.getPrerequisiteExpressionException();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean hasPostrequisite()
	{
		try {
			return !getPostrequisite().isNull();
		}
		catch(ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	public Step getPostrequisite() throws ResolutionException
	{
		try {
			return remote.getPostrequisite();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public String getPostrequisiteExpression()
	{
		try {
			return remote.getPostrequisiteExpression();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public AggregateInstanceDescriptor getPostrequisiteExpressionException()
	{
		try {
			return remote.getPostrequisiteExpressionException();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public Set<AggregateInstanceDescriptor> getAborters()
	{
		try {
			return remote.getAborters();
		}
		catch(RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isRequisite()
	{
		return connector instanceof RequisiteConnectorDescriptor;
	}

	public boolean isReaction()
	{
		return connector instanceof ReactionConnectorDescriptor;
	}

	public boolean isHandler()
	{
		return connector instanceof HandlerConnectorDescriptor;
	}

	public AggregateInstanceDescriptor getTrigger()
	{
		// Handler and reaction connectors both carry a trigger. A requisite connector, a substep
		// connector or no connector gives null.
		if(connector instanceof HandlerConnectorDescriptor)
			return ((HandlerConnectorDescriptor)connector).trigger;
		else if(connector instanceof ReactionConnectorDescriptor)
			return ((ReactionConnectorDescriptor)connector).trigger;
		else
			return null;
	}

	public InterfaceDeclaration getMessageParameter()
	{
		if(connector instanceof ReactionConnectorDescriptor)
			return ((ReactionConnectorDescriptor)connector).messageParameter;
		else
			return null;
	}

	public InterfaceDeclaration getExceptionParameter()
	{
		if(connector instanceof HandlerConnectorDescriptor)
			return ((HandlerConnectorDescriptor)connector).exceptionParameter;
		else
			return null;
	}

	public ContinuationAction getContinuationAction()
	{
		if(connector instanceof HandlerConnectorDescriptor)
			return ((HandlerConnectorDescriptor)connector).continuationAction;
		else
			return null;
	}

	public int getMinimumCardinality()
	{
		// Only substep connectors carry a cardinality. Any other step, such as a handler, reports
		// minimum 1 and maximum 1.
		if(connector instanceof SubstepConnectorDescriptor)
			return ((SubstepConnectorDescriptor)connector).minimum;
		else
			return 1;
	}

	public int getMaximumCardinality()
	{
		if(connector instanceof SubstepConnectorDescriptor)
			return ((SubstepConnectorDescriptor)connector).maximum;
		else
			return 1;
	}

	public InterfaceDeclaration getCardinalityControllingParameter()
	{
		if(connector instanceof SubstepConnectorDescriptor)
			return ((SubstepConnectorDescriptor)connector).controllingParameter;
		else
			return null;
	}

	public String getCardinalityPredicate()
	{
		if(connector instanceof SubstepConnectorDescriptor)
			return ((SubstepConnectorDescriptor)connector).predicate;
		else
			return null;
	}

	public InterfaceDeclarationSet getParameters()
	{
		// getDeclarations returns a new set each time, so adding to it leaves the fields alone.
		// The result keeps the order in, out, in-out, local, and within each kind the order of the
		// declarations field.
		InterfaceDeclarationSet result = getDeclarations(InterfaceDeclaration.DeclarationKind.IN_PARAMETER);
		result.addAll(getDeclarations(InterfaceDeclaration.DeclarationKind.OUT_PARAMETER));
		result.addAll(getDeclarations(InterfaceDeclaration.DeclarationKind.IN_OUT_PARAMETER));
		result.addAll(getDeclarations(InterfaceDeclaration.DeclarationKind.LOCAL_PARAMETER));
		return result;
	}

	public InterfaceDeclarationSet getDeclarations(InterfaceDeclaration.DeclarationKind kind)
	{
		InterfaceDeclarationSet result = new InterfaceDeclarationSet();
		for(InterfaceDeclaration decl : declarations) {
			// Kinds are enum constants, so comparing by identity is exact.
			if(decl.getDeclarationKind()==kind)
				result.add(decl);
		}
		return result;
	}

	/*
	 * a binding names the declaration by the part of its name in the child
	 * before the first '.' or '['
	 */
	public Set<Binding> getBindingsFor(String identifier)
	{
		Set<Binding> result = new HashSet<Binding>();
		for(Binding binding : bindings) {
			// The split has a limit of two and the pattern '.' or '['. For example,
			// "order.items[2]" gives "order" and "list[0].x" gives "list", while a plain "x" stays
			// "x".
			String declaration = binding.getNameInChild().split("[.\\[]", 2)[0];
			if(declaration.equals(identifier))
				result.add(binding);
		}
		return result;
	}

	public boolean equals(Object obj)
	{
		// Two steps wrapping equal remote steps are equal even if their cached names or bindings
		// differ.
		if(obj instanceof StepImpl)
			return remote.equals(((StepImpl)obj).remote);
		else
			return false;
	}

	public int hashCode()
	{
		// Hashes the same remote step as equals compares, so the two stay consistent.
		return remote.hashCode();
	}
}
