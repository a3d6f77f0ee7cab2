/*
 * Binds the shared AST node adapter factory tests to the XML implementation by returning
 * XML-backed adapter, structure and spatial factories from the hooks the abstract suite calls.
 */
package laser.lj.xml.test;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.spatial.Module;
import laser.lj.ast.spatial.mutable.Diagram;
import laser.lj.ast.spatial.mutable.SpatialFactory;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.ast.test.AbstractASTNodeAdapterFactoryTests;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.spatial.SpDiagramImpl;
import laser.lj.xml.spatial.SpModuleImpl;
import laser.lj.xml.spatial.SpatialFactoryImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StructureFactoryImpl;
import laser.lj.xml.support.LittleJILDocument;

public class ASTNodeAdapterFactoryTests extends AbstractASTNodeAdapterFactoryTests {

  protected ASTNodeAdapterFactory _getASTNodeAdapterFactoryInstance() {
    return new AdapterFactoryImpl();
  }
  
  protected StructureFactory _getStructureFactoryInstance() {
    return new StructureFactoryImpl();
  }

  protected SpatialFactory _getSpatialFactoryInstance() {
    return new SpatialFactoryImpl();
  }

  /**
   * The module argument is not used; the diagram wraps the module of a new LittleJILDocument, and
   * getModule must return an StModuleImpl for the cast to succeed.
   */
  protected Diagram _getDiagramInstance(Module module) {
      LittleJILDocument doc = new LittleJILDocument();
      return new SpDiagramImpl(new SpModuleImpl((StModuleImpl)doc.getModule()));
  }
}
