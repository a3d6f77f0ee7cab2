/*
 * Runs the shared annotator tests against this XML back end, giving them an annotator adapted from
 * a freshly made step declaration with no parent.
 */
package laser.lj.xml.test;

import laser.lj.ast.annotation.mutable.MutableAnnotator;
import laser.lj.ast.annotation.mutable.test.AbstractAnnotatorTests;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

public class AnnotatorTests
	extends AbstractAnnotatorTests
{
	protected MutableAnnotator _getMutableAnnotatorInstance()
	{
		return new AdapterFactoryImpl().wrapAsMutableAnnotator( new StructureFactoryImpl().createNewStepDeclaration() );
	}
}
