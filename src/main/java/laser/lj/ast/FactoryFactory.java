package laser.lj.ast;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import laser.lj.ast.spatial.mutable.SpatialFactory;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.PersistentStoreInterfaceImpl;
import laser.lj.xml.spatial.SpatialFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

/**
 * The entry point of the library: makes the factories of the XML implementation, and holds the
 * one lock that a transaction over the models takes.
 */
public class FactoryFactory
{
	private static final Lock transactionLock = new ReentrantLock();

	public static ASTNodeAdapterFactory createASTNodeAdapterFactory()
	{
		return new AdapterFactoryImpl();
	}

	public static StructureFactory createStructureFactory()
	{
		return new StructureFactoryImpl();
	}

	public static SpatialFactory createSpatialFactory()
	{
		return new SpatialFactoryImpl();
	}

	public static PersistentStoreInterface createPersistentStoreInterface()
	{
		return new PersistentStoreInterfaceImpl();
	}

	/**
	 * Returns the lock shared by every caller.
	 * @return the transaction lock
	 */
	public static Lock getTransactionLock()
	{
		return transactionLock;
	}
}
