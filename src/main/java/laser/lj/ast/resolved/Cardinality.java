package laser.lj.ast.resolved;

import laser.lj.ast.ASTNode;

public interface Cardinality extends ASTNode, ResolvedNode {

  /**
   * Lower bound allowing zero instances.
   */
  public static final int OPTIONAL = 0;

  /**
   * Unbounded number of instances allowed.
   */
  public static final int UNBOUNDED = Integer.MAX_VALUE;


  /**
   * Get the minimum allowed number of instances for this cardinality bound.
   */
  public int getLowerBound ();


  /**
   * Get the maximum allowed number of instances for this cardinality bound.
   */
  public int getUpperBound ();


  /**
   * Get the InterfaceDeclaration expressing the parameters of the declaration which must
   * be specified to declare a component that is allowed to be a substep here.
   *
   * @return The declaration each of the allowed substeps must conform to.
   * @exception ResolutionException if the declaration could not be resolved.
   */
  public InterfaceDeclaration getParameterDeclaration () throws ResolutionException;


  /**
   * Get the string that contains the code that the user provided as the
   * predicate expression for this cardinality.
   */
  public String getPredicateExpression ();


  public SubstepConnector getParentNode ();

}
