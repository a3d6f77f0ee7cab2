/*
 * Runs the shared step facade tests against the XML-backed structure factory and adapter factory,
 * which are supplied through the two hooks the abstract suite calls.
 */
package laser.lj.xml.test;

import laser.lj.ast.ASTNodeAdapterFactory;
import laser.lj.ast.structure.mutable.StructureFactory;
import laser.lj.test.AbstractStepFacadeTests;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class StepFacadeTests extends AbstractStepFacadeTests {

    protected StructureFactory _getStructureFactoryInstance() {
        return new StructureFactoryImpl();
    }

    protected ASTNodeAdapterFactory _getAdapterFactoryInstance() {
        return new AdapterFactoryImpl();
    }
}
