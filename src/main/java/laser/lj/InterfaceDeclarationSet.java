package laser.lj;

import java.util.LinkedHashSet;

import laser.lj.ast.structure.InterfaceDeclaration;

/**
 * A set of interface declarations, in the order they were added.
 */
public class InterfaceDeclarationSet
	extends LinkedHashSet<InterfaceDeclaration>
{
	public InterfaceDeclarationSet()
	{
		super();
	}
}
