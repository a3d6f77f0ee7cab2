/*
 * Editable spatial module that adds and removes diagrams. Adding declares MultipleParentException,
 * the same exception diagrams raise when a child is added twice; removing declares no exception.
 */
package laser.lj.ast.spatial.mutable;

import laser.lj.ast.structure.mutable.MultipleParentException;

public interface Module extends laser.lj.ast.spatial.Module, MutableSpatialNode {
	/**
	 * Remove <code>diagram</code> from this module.
	 * @param diagram the diagram to be removed.
	 */
	public void removeDiagram(laser.lj.ast.spatial.Diagram diagram);

	/**
	 * Add <code>diagram</code> to this module.
	 * @param diagram the diagram to be added
	 * @throws MultipleParentException 
	 */
	public void addDiagram(laser.lj.ast.spatial.Diagram diagram) throws MultipleParentException;


}
