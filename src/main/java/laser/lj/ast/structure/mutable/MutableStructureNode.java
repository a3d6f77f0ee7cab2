/*
 * Node that can copy itself and, through visitCopy, walk a copy beside itself, calling a
 * CopyVisitor once for each pair of nodes.
 */
package laser.lj.ast.structure.mutable;

public interface MutableStructureNode
{
	public MutableStructureNode copy();
	public void visitCopy( MutableStructureNode copy, CopyVisitor visitor );
}
