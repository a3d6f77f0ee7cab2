/*
 * Resolved view of a substep connector that adds a cardinality to the connector behaviour
 * inherited from the superclass, resolving it against the same module path.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.Cardinality;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.SubstepConnector;
import laser.lj.ast.structure.Module;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StCardinalityImpl;
import laser.lj.xml.structure.StSubstepConnectorImpl;

public class ResolvedSubstepConnectorImpl extends ResolvedConnectorImpl implements SubstepConnector {

	private StSubstepConnectorImpl structure;
	private List<Module> path;

	public ResolvedSubstepConnectorImpl(StSubstepConnectorImpl wrap, List<Module> path) {
		super(wrap, path);
		this.structure = wrap;
		this.path = path;
	}

	public Cardinality getCardinality() {
		try {
			// An absent cardinality is not returned as null. A default-constructed
			// StCardinalityImpl is wrapped instead, so callers get whatever defaults that class
			// defines.
			if (structure.getCardinality() == null)
				return (Cardinality) new AdapterFactoryImpl().wrapAsResolvedNode(new StCardinalityImpl(), path);
			return (Cardinality) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getCardinality(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

}
