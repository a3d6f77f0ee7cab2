package laser.lj.ast.resolved;

/**
 * An interface for objects describing bindings to a channel within an
 * aggregate.
 */
public interface ChannelBinding extends Binding, ResolvedNode {

  public laser.lj.ast.structure.ChannelBinding.Mode getMode ();

  public InterfaceDeclaration getChannelDeclaration () throws ResolutionException;

}
