package laser.lj.ast.structure.mutable;

/**
 * This interface allows implementors to visit each node in an AST copy and make
 * whatever changes are required.
 * 
 * @see MutableStructureNode#visitCopy(MutableStructureNode, CopyVisitor)
 */
public interface CopyVisitor
{
	/**
	 * This method allows implementors to do anything they like for each node
	 * that is copied.
	 * 
	 * @param original
	 *            the original node
	 * @param copy
	 *            a copy of the original node
	 */
	public void visitCopy( MutableStructureNode original, MutableStructureNode copy );
}
