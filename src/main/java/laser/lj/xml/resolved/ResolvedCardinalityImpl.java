/*
 * Gives the resolved view of a structural cardinality. Its bounds and predicate pass straight
 * through from the wrapped node. Its parameter name is resolved against the target step of the
 * substep connector that owns it. That owning connector is rebuilt from the structural parent on
 * each call, with the same module path.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.Cardinality;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.structure.StCardinalityImpl;
import laser.lj.xml.structure.StSubstepConnectorImpl;

public class ResolvedCardinalityImpl extends ASTNodeImpl implements Cardinality {

	private StCardinalityImpl structure;
	/**
	 * The module path handed to every resolved node made from this one, so their lookups search
	 * the same modules.
	 */
	private List<Module> path;

	public ResolvedCardinalityImpl(StCardinalityImpl wrap, List<Module> path) {
		super(wrap.getNode());
		this.structure = wrap;
		this.path = path;
	}

	public int getLowerBound() {
		return structure.getLowerBound();
	}

	public int getUpperBound() {
		return structure.getUpperBound();
	}

	/**
	 * @return the declaration of the parameter in the target step, or null for a cardinality
	 *         that names none
	 */
	public InterfaceDeclaration getParameterDeclaration() throws ResolutionException {
		if (structure.getParameterName() == null)
			return null;
		// findInTarget searches only the declarations of the connector's resolved target step, not
		// those of the source step.
		return ((ResolvedSubstepConnectorImpl) getParentNode()).findInTarget(structure.getParameterName());
	}

	public String getPredicateExpression() {
		return structure.getPredicateExpression();
	}

	/**
	 * @return the connector, or null for a lone cardinality
	 */
	public laser.lj.ast.resolved.SubstepConnector getParentNode() {
		if (structure.getParentNode() == null)
			return null;
		// Each call makes a new wrapper over the structural parent, sharing this node's path.
		return new ResolvedSubstepConnectorImpl((StSubstepConnectorImpl) structure.getParentNode(), path);
	}

}
