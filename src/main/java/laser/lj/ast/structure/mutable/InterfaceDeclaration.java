package laser.lj.ast.structure.mutable;

import laser.lj.template.AggregateInstanceDescriptor;

public interface InterfaceDeclaration
	extends laser.lj.ast.structure.InterfaceDeclaration, MutableStructureNode
{
	public void setDeclarationKind( DeclarationKind declarationKind );
	public void setName( String name );
	/**
	 * Set the template object for the data interface declaration.
	 * 
	 * @param template
	 *        The interface template, or null.
	 */
	public void setTemplate( AggregateInstanceDescriptor template );
}
