/*
 * An LJEvent raised for a node that also records the name of the property that changed.
 */
package laser.lj.ast.structure;

import laser.lj.ast.ASTNode;
import laser.lj.ast.observer.LJEvent;

public class ChangeEvent extends LJEvent {
	private String property;

	public ChangeEvent(ASTNode node, String property) {
		super(node);
		this.property = property;
	}
	
	public String getPropertyName() {
		return property;
	}

}
