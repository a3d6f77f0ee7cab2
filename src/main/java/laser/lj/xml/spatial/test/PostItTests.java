/*
 * Hands the inherited post-it tests a new post-it from a fresh spatial factory on each call.
 */
package laser.lj.xml.spatial.test;

import laser.lj.ast.spatial.mutable.PostIt;
import laser.lj.ast.spatial.mutable.test.AbstractPostItTests;
import laser.lj.xml.spatial.SpatialFactoryImpl;

public class PostItTests
	extends AbstractPostItTests
{
	protected PostIt _getPostItInstance()
	{
		return new SpatialFactoryImpl().createNewPostIt();
	}
}
