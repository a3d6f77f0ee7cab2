package laser.lj.ast;

import java.io.IOException;
import java.net.URI;

import laser.lj.ast.structure.Module;

/**
 * Saves modules to, and loads them from, the places that URIs name.
 */
public interface PersistentStoreInterface
{
	/**
	 * Reads the module stored at the given place.
	 * @param uri where the module is stored
	 * @return the module read
	 * @throws IOException if the module cannot be read
	 */
	public Module retrieve( URI uri )
		throws IOException;

	/**
	 * Writes a module to the given place.
	 * @param uri where the module is to be stored
	 * @param module the module to store
	 * @throws IOException if the module cannot be written
	 */
	public void store( URI uri, Module module )
		throws IOException;

	/**
	 * Lets go of a module that was retrieved.
	 * @param module the module to release
	 */
	public void release( Module module );
}
