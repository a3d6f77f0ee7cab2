/*
 * Mutable channel binding that adds setters for its mode and its channel name.
 */
package laser.lj.ast.structure.mutable;

public interface ChannelBinding
	extends Binding, MutableStructureNode, laser.lj.ast.structure.ChannelBinding

{
	public void setMode( Mode mode );
	public void setChannelName( String name );
}
