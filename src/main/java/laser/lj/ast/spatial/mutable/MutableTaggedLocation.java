package laser.lj.ast.spatial.mutable;

import laser.lj.ast.spatial.TaggedLocation;

/**
 * Unlike Locatables, Tagged Locations are not restricted by the strict hierarchical structure
 * in the Spatial model. It is sufficient that a Tagged Location have a specific point location
 * and references to some node in the Structural model.
 */
public interface MutableTaggedLocation extends MutableLocatable, TaggedLocation {

}
