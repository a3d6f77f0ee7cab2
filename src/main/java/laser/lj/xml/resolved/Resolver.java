package laser.lj.xml.resolved;

import java.util.Set;

import laser.lj.ast.resolved.MultipleResolutionsException;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.UnresolvedReferenceException;

abstract class Resolver<E> {
	
	private Set<E> set;
	
	Resolver(Set<E> set) {
		this.set = set;
	}
	
	E resolve(String label) throws ResolutionException {
		E result = null;
		for (E item : set) {
			if (label.equals(getLabel(item))) {
				if (result == null) {
					result = item;
				} else {
					throw new MultipleResolutionsException("Duplicate entities labeled " + label);
				}
			}
		}
		if (result == null)
			throw new UnresolvedReferenceException("No entity labeled " + label);
		return result;
	}
	
	/**
	 * A method that returns the label of the item in the Resolver's set
	 * @param item - an item in the Resolver's set
	 */
	abstract String getLabel(E item);
	
}
