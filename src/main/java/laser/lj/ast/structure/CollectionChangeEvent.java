/*
 * Change event for collection properties that also records whether an element was added or
 * removed, and which element it was.
 */
package laser.lj.ast.structure;

import laser.lj.ast.ASTNode;

/**
 * Special type of change event that describes the alteration of collections
 * instead of single values. Used by properties that return collections.
 */
public class CollectionChangeEvent extends ChangeEvent {
	private Action action;
	private Object target;
	
	public CollectionChangeEvent(ASTNode node, String property, Action action, Object target) {
		super(node, property);
		this.action = action;
		this.target = target;
	}
	
	/**
	 * There are exactly two Action instances and no valueOf lookup, so actions are compared by
	 * identity.
	 */
	public static class Action{
		public static final Action ADD = new Action("add");
		public static final Action REMOVE = new Action("remove");
		
		private String kind;
		private Action(String value){
			kind = value;
		}
		
		public String toString(){
			return kind;
		}
	}

	public Action getAction() {
		return action;
	}

	public Object getTarget() {
		return target;
	}

}
