/*
 * Feeds the inherited module tests with XML-backed spatial modules and diagrams by calling the
 * spatial constructors directly.
 */
package laser.lj.xml.spatial.test;

import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.Module;
import laser.lj.ast.spatial.mutable.test.AbstractModuleTests;
import laser.lj.xml.spatial.SpDiagramImpl;
import laser.lj.xml.spatial.SpModuleImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ModuleTests
	extends AbstractModuleTests
{
	protected Module _getModuleInstance()
	{
		// The cast assumes the structure factory returns its XML module class, which the spatial
		// module then wraps.
		return new SpModuleImpl( (StModuleImpl) new StructureFactoryImpl().createNewModule() );
	}

	protected Diagram _getDiagramInstance( Module module )
	{
		// The cast requires a module made by _getModuleInstance.
		return new SpDiagramImpl( (SpModuleImpl) module );
	}
}
