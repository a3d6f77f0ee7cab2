/*
 * Checks that each static creator and getter on FactoryFactory returns a non-null object. The
 * class is abstract, so JUnit runs these checks only through a concrete subclass.
 */
package laser.lj.ast.test;

import junit.framework.TestCase;

import laser.lj.ast.FactoryFactory;

public abstract class FactoryFactoryTests extends TestCase {
	public void testCreateASTNodeAdapterFactory() {
		assertNotNull(FactoryFactory.createASTNodeAdapterFactory());
	}
	
	public void testCreateStructureFactory() {
		assertNotNull(FactoryFactory.createStructureFactory());
	}
	
	public void testCreateSpatialFactory() {
		assertNotNull(FactoryFactory.createSpatialFactory());
	}
	
	public void testCreatePersistentStoreInterface() {
		assertNotNull(FactoryFactory.createPersistentStoreInterface());
	}
	
	public void testGetTransactionLock() {
		assertNotNull(FactoryFactory.getTransactionLock());
	}
}
