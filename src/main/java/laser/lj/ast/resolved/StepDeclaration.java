package laser.lj.ast.resolved;

import java.util.List;
import java.util.Set;

import laser.lj.ast.ASTNode;
import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A resolved step declaration.
 */
public interface StepDeclaration extends ASTNode, ResolvedNode {

  public laser.lj.ast.structure.StepDeclaration.StepKind getStepKind ();


  public String getStepName ();


  /**
   * Does this step reference an existing step declaration?
   */
  public boolean isReference ();


  public Set<InterfaceDeclaration> getDeclarations ();


  /**
   * Get the set of aborters declared on this step.
   */
  public Set<AggregateInstanceDescriptor> getAborters ();


  /**
   * Get connector describing the prerequisite of this step.
   */
  public RequisiteConnector getPrerequisite ();


  /**
   * Get connector describing the postrequisite of this step.
   */
  public RequisiteConnector getPostrequisite ();


  /**
   * Get the collection of substep connectors declared on this step.
   */
  public List<SubstepConnector> getSubsteps ();


  /**
   * Get the collection of reaction connectors declared on this step.
   */
  public List<ReactionConnector> getReactions ();


  /**
   * Get the collection of handler connectors declared on this step.
   */
  public List<HandlerConnector> getHandlers ();


  public Connector getParentNode ();

}
