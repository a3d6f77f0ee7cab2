/*
 * Places a structural step declaration on a diagram. The declaration is found through
 * getStructuralNode, either by the element this was made for or by the id it names.
 */
package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.StepDeclaration;

import org.w3c.dom.Element;

/**
 * The place of a structural step declaration on a diagram.
 */
public class SpStepDeclarationImpl
	extends SpLocatableImpl
	implements StepDeclaration
{
	public static final String TAG = "spatialStepDeclaration";

	public SpStepDeclarationImpl( Element node )
	{
		super( node );
	}

	public laser.lj.ast.structure.StepDeclaration getStructuralStepDeclaration()
	{
		return (laser.lj.ast.structure.StepDeclaration) getStructuralNode();
	}
}
