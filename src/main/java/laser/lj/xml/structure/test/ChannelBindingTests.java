/*
 * Runs the inherited channel binding tests against bindings produced by StructureFactoryImpl.
 */
package laser.lj.xml.structure.test;

import laser.lj.ast.structure.mutable.ChannelBinding;
import laser.lj.ast.structure.mutable.test.AbstractChannelBindingTests;
import laser.lj.xml.structure.StructureFactoryImpl;

public class ChannelBindingTests
extends AbstractChannelBindingTests
{

	@Override
	protected ChannelBinding _getChannelBindingInstance ()
	{
		// Builds a new factory per call rather than reusing one.
		return ( new StructureFactoryImpl ( ) ).createNewChannelBinding ( );
	}
}
