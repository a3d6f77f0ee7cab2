/*
 * Editable diagram. Adding a locatable is rejected with IllegalArgumentException for null or
 * unsuitable values, and with MultipleParentException when the locatable is already present, as
 * AbstractDiagramTests checks. Removing and renaming declare no failures, and their effects show
 * through getLocatables and getDiagramName.
 */
package laser.lj.ast.spatial.mutable;

import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.structure.mutable.MultipleParentException;

public interface Diagram extends laser.lj.ast.spatial.Diagram, MutableSpatialNode {
	
	/**
	 * Add <code>locatable</code> to this diagram. It is an error to add a 
	 * locatable that is already part of the diagram, or to add a null locatable.
	 * @param locatable the locatable to be added
	 * @throws IllegalArgumentException <code>locatable</code> is not valid for
	 * this diagram.
	 * @throws MultipleParentException <code>locatable</code> is already a member
	 * of this diagram.
	 */
	public void addLocatable(Locatable locatable) throws IllegalArgumentException, MultipleParentException;
	
	/**
	 * Removes a locatable from this diagram.
	 * @param locatable the locatable to remove.
	 */
	public void removeLocatable(Locatable locatable);

	/**
	 * Set the name of this diagram.
	 * @param diagramName The name of this diagram
	 */
	public void setDiagramName(String diagramName);

}
