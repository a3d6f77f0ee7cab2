/*
 * Connector that catches an exception matching a template, gives the caught instance a parameter
 * name, and chooses a continuation action; the nested class defines the fixed set of those
 * actions.
 */
package laser.lj.ast.structure;

import java.io.Serializable;
import java.util.HashMap;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * The Handler Connector is a relationship between a source step and an exception described
 * by a template. Execution continues according to the value of the continuation action
 * property.
 */
public interface HandlerConnector extends Connector, StructureNode {

	/**
	 * Property key strings for the exception, parameter name and continuation action.
	 */
	static final String EXCEPTION = "exception";
	static final String PARAMETER_NAME = "parameterName";
	static final String CONTINUATION_ACTION = "continuationAction";
	
	/**
	 * The exception instance descriptor describes the kind of the exception that is to be caught with this
	 * handler.
	 * @return the exception instance descriptor.
	 */
	public AggregateInstanceDescriptor getException();

	/**
	 * The parameter name property describes the name by which the thrown exception instance will
	 * be known along the continuation action.
	 * @return the name of the parameter containing the exception instance
	 */
	public String getParameterName();

	/**
	 * The continuation action determines the action executed once the handler's contents have
	 * been executed.
	 * @return the continuation action.
	 */
	public ContinuationAction getContinuationAction(); 
	
	/**
	 * Extension of Enum type for the kinds of continuation actions of handlers.
	 */
	public static class ContinuationAction implements Serializable {
		/**
		 * The map is created before the constants so that each constructor can register itself. If
		 * it were moved below them, it would still be null during construction, and class
		 * initialization would fail with a NullPointerException.
		 */
		private static HashMap<String,ContinuationAction> map = new HashMap<String,ContinuationAction>();
		public static final ContinuationAction COMPLETE = new ContinuationAction("complete");
		public static final ContinuationAction CONTINUE = new ContinuationAction("continue");
		public static final ContinuationAction RESTART = new ContinuationAction("restart");
		public static final ContinuationAction RETHROW = new ContinuationAction("rethrow");
		
		private String kind;
		private ContinuationAction(String value){
			kind = value;
			map.put(value,this);
		}
		
		public String toString(){
			return kind;
		}
		/**
		 * Looks the text up in the map: "restart" gives RESTART, and text that no constant
		 * registered gives null.
		 */
		public static ContinuationAction valueOf(String kind){
			return map.get(kind);
		}

		/**
		 * Gives back the constant of the read text, so that a read action stays identical to it.
		 */
		private Object readResolve(){
			return valueOf(kind);
		}
	}
}
