/*
 * Binding of a child name to a resource in the parent scope, with a Mode saying whether values are
 * copied in, copied out, copied both ways, or constrained.
 */
package laser.lj.ast.structure;

import java.util.HashMap;

/**
 * This scope binding binds a resource in a parent scope to an existing resource in 
 * the child scope. The binding has a name (inside the child) and a mode that defines
 * the kind of operation that takes place on this binding (see Mode enumeration).
 */
public interface ScopeBinding extends Binding, StructureNode {
	static final String MODE = "mode";
	static final String NAME_IN_PARENT = "nameInParent";

	/**
	 * Returns the mode of this binding
	 * @return the mode
	 */
	public Mode getMode();
	
	/**
	 * Returns the name of the resource in the parent.
	 * @return the name of the resource in the parent
	 */
	public String getNameInParent();
	
	/**
	 * A fixed set of modes built through a private constructor; each one registers its text in
	 * map, which is declared first so that it exists when the constants are created.
	 */
	public static class Mode {
		private static HashMap<String,Mode> map = new HashMap<String,Mode>();
		
		public static final Mode COPY_IN = new Mode("copy-in");
		public static final Mode COPY_OUT = new Mode("copy-out");
		public static final Mode COPY_IN_AND_OUT = new Mode("copy-in-and-out");
		public static final Mode CONSTRAIN = new Mode("constrain");
		
		private String kind;

		private Mode(String value){
			kind = value;
			map.put(kind, this);
		}
		
		public String toString(){
			return kind;
		}
		
		/**
		 * Returns null for text such as "copy" that no constant registered.
		 */
		public static Mode valueOf(String kind){
			return map.get(kind);
		}
	}
}
