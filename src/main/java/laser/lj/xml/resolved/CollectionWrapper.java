package laser.lj.xml.resolved;

import java.util.Collection;
import java.util.List;

import laser.lj.ast.ASTNode;
import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.AdapterFactoryImpl;

/**
 * Fills a collection with the resolved forms of structural nodes.
 *
 * @param <C> the type of the collection filled
 * @param <E> the type of its elements
 * @param <S> the type of the structural nodes
 * @param <R> the type of their resolved forms
 */
public class CollectionWrapper<C extends Collection<E>, E, S, R extends E> {

	@SuppressWarnings("unchecked")
	public C wrap(Collection<? extends S> structure, C result, List<Module> path) {
		try {
			for (S node : structure)
				result.add((R) new AdapterFactoryImpl().wrapAsResolvedNode((ASTNode) node, path));
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
		return result;
	}

}
