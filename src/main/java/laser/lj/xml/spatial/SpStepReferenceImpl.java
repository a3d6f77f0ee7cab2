package laser.lj.xml.spatial;

import laser.lj.ast.spatial.mutable.StepReference;

import org.w3c.dom.Element;

/**
 * The place of a structural step reference on a diagram.
 */
public class SpStepReferenceImpl
	extends SpLocatableImpl
	implements StepReference
{
	public static final String TAG = "spatialStepReference";

	public SpStepReferenceImpl( Element node )
	{
		super( node );
	}

	public laser.lj.ast.structure.StepReference getStructuralStepReference()
	{
		return (laser.lj.ast.structure.StepReference) getStructuralNode();
	}
}
