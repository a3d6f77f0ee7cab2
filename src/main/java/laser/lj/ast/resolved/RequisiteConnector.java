/*
 * Marks a resolved connector that StepDeclaration returns as a step's prerequisite or
 * postrequisite.
 */
package laser.lj.ast.resolved;

public interface RequisiteConnector extends Connector, ResolvedNode {

}
