/*
 * Binding between a channel in the parent scope and a name in the child scope, with a Mode that
 * states which channel operation the binding performs.
 */
package laser.lj.ast.structure;

import java.util.HashMap;

/**
 * Channel Bindings are name bindings between a channel in a parent scope and
 * a channel in the child scope. The action for which the binding is used is
 * determined by the Mode type.
 * 
 */
public interface ChannelBinding extends Binding, StructureNode {
	static final String MODE = "mode";
	static final String CHANNEL_NAME = "channelName";
	
	/**
	 * Returns the mode of this binding.
	 * @return the mode of the binding
	 */
	public Mode getMode();

	/**
	 * Returns the name of the channel available in the parent scope.
	 * @return the name of the channel in the parent
	 */
	public String getChannelName();
	
	/**
	 * A hand-written enumeration: each constant registers its text in a shared map, so valueOf can
	 * turn text back into the constant.
	 */
	public static class Mode {
		/**
		 * This map is declared before the constants because static initializers run in order; it
		 * therefore exists when each constructor puts an entry into it.
		 */
		private static HashMap<String,Mode> map = new HashMap<String,Mode>();
		
		public static final Mode TAKE = new Mode("take");
		public static final Mode TAKE_NOWAIT = new Mode("take-nowait");
		public static final Mode READ = new Mode("read");
		public static final Mode READ_NOWAIT = new Mode("read-nowait");
		public static final Mode WRITE = new Mode("write");
		
		private String kind;

		private Mode(String value){
			kind = value;
			map.put(kind, this);
		}
		
		public String toString(){
			return kind;
		}
		
		/**
		 * Returns null for unknown text: valueOf("take") gives TAKE, but valueOf("Take") gives
		 * null.
		 */
		public static Mode valueOf(String kind){
			return map.get(kind);
		}
	}
}
