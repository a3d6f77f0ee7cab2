/*
 * Resolved view of a requisite connector, adding nothing to the source, target, bindings and name
 * lookup of ResolvedConnectorImpl.
 */
package laser.lj.xml.resolved;

import java.util.List;

import laser.lj.ast.resolved.RequisiteConnector;
import laser.lj.ast.structure.Module;
import laser.lj.xml.structure.StRequisiteConnectorImpl;

public class ResolvedRequisiteConnectorImpl extends ResolvedConnectorImpl implements RequisiteConnector {

	public ResolvedRequisiteConnectorImpl(StRequisiteConnectorImpl wrap, List<Module> path) {
		super(wrap, path);
	}

}
