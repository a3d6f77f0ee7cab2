/*
 * Declares one named entity that a StepDeclaration exposes, with a DeclarationKind saying whether
 * it is a resource, parameter, message, exception or channel, and a template describing its type.
 * The step declaration is its parent node.
 */
package laser.lj.ast.structure;

import java.util.HashMap;

import laser.lj.ast.ASTNode;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * An interface declaration is the declaration of one of the entities available to a 
 * Step Declaration.
 */
public interface InterfaceDeclaration extends ASTNode, StructureNode {
	
	/**
	 * Property key strings for the kind, name and template.
	 */
	static final String DECLARATION_KIND = "declarationKind";
	static final String NAME = "name";
	static final String TEMPLATE = "template";
	
	/**
	 * Returns the kind of interface declaration represented in this declaration.
	 * @return the kind of declaration represented
	 */
	public DeclarationKind getDeclarationKind();

	/**
	 * Returns the name of this interface declaration.
	 * @return the name of this declaration
	 */
	public String getName();
	
	/**
	 * Returns the type of this declaration.
	 * @return the type of this declaration
	 */
	public AggregateInstanceDescriptor getTemplate();
	
	/**
	 * This enumeration captures the different kinds in which interface entities
	 * can be declared.
	 */
	public static class DeclarationKind {
		/**
		 * This map must come before the constants because static fields initialize from top to
		 * bottom, and every constructor writes into it.
		 */
		private static HashMap<String,DeclarationKind> map = new HashMap<String,DeclarationKind>();
		
		/**
		 * Each constant's text is its map key, so toString and valueOf round-trip:
		 * valueOf(RESOURCE_USE.toString()) returns RESOURCE_USE.
		 */
		public static final DeclarationKind RESOURCE = new DeclarationKind("resource");
		public static final DeclarationKind RESOURCE_USE = new DeclarationKind("resource-use");
		public static final DeclarationKind RESOURCE_COLLECTION = new DeclarationKind("resource-collection");
		public static final DeclarationKind RESOURCE_COLLECTION_ITERATOR = new DeclarationKind("resource-collection-iterator");
		public static final DeclarationKind RESOURCE_COLLECTION_USE = new DeclarationKind("resource-collection-use");
		public static final DeclarationKind IN_PARAMETER = new DeclarationKind("in-parameter");
		public static final DeclarationKind OUT_PARAMETER = new DeclarationKind("out-parameter");
		public static final DeclarationKind IN_OUT_PARAMETER = new DeclarationKind("in-out-parameter");
		public static final DeclarationKind LOCAL_PARAMETER = new DeclarationKind("local-parameter");
		public static final DeclarationKind MESSAGE = new DeclarationKind("message");
		public static final DeclarationKind EXCEPTION = new DeclarationKind("exception");
		public static final DeclarationKind CHANNEL = new DeclarationKind("channel");
		
		private String kind;
		
		/**
		 * The constructor is private, so the twelve constants are the only instances and comparing
		 * them by identity is enough.
		 */
		private DeclarationKind(String value){
			kind = value;
			map.put(kind, this);
		}
		
		public String toString(){
			return kind;
		}
		
		/**
		 * Returns null for any text that no constant registered, including text that differs in
		 * case or spacing.
		 */
		public static DeclarationKind valueOf(String kind){
			return map.get(kind);
		}
	}

	/* (non-Javadoc)
	 * @see laser.lj.ast.ASTNode#getParentNode()
	 */
	public StepDeclaration getParentNode();
}
