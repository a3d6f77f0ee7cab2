package laser.lj.ast.resolved;

public interface SubstepConnector extends Connector, ResolvedNode {

  /**
   * Get the bounds on the number of substeps allowed on this collection
   * of substeps.
   */
  public Cardinality getCardinality ();

}
