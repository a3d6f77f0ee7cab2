/*
 * Runs the inherited scope binding tests against bindings created by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.test.AbstractScopeBindingTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ScopeBindingTests
extends AbstractScopeBindingTests
{

	@Override
	protected ScopeBinding _getScopeBindingInstance ()
	{
		// A new factory backs every returned binding.
		return ( new StructureFactoryImpl ( ) ).createNewScopeBinding ( );
	}
}
