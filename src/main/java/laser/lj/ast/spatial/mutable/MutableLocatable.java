/*
 * Adds a location setter to Locatable; AbstractLocatableTests expects getLocation to return the
 * point that was last set.
 */
package laser.lj.ast.spatial.mutable;

import laser.lj.ast.spatial.Locatable;
import laser.lj.ast.spatial.Point;

public interface MutableLocatable extends Locatable {
	/**
	 * Sets the current location of this locatable.
	 * @param point the new location
	 */
	public void setLocation(Point point);
}
