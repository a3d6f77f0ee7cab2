/*
 * A locatable that points at any StructureNode under a string tag.
 */
package laser.lj.ast.spatial;

import laser.lj.ast.structure.StructureNode;

public interface TaggedLocation extends Locatable {
	public String getTag();
	public StructureNode getTaggedNode();
}
