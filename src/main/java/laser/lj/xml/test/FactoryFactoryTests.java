/*
 * Reruns the inherited factory-factory test suite unchanged in the XML package.
 */
package laser.lj.xml.test;

public class FactoryFactoryTests extends laser.lj.ast.test.FactoryFactoryTests
{
}
