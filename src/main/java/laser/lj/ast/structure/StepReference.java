/*
 * A Step that refers to a step declaration only through the name string returned by
 * getTargetStepName.
 */
package laser.lj.ast.structure;

/**
 * A Step Reference refers by name to the declaration of some step.
 */   
public interface StepReference extends Step, StructureNode {
	static final String TARGET_STEP_NAME = "targetStepName";
	
	/**
	 * Returns the name of the step declaration to which this reference
	 * maps.
	 * @return the name of the declared step
	 */
	public String getTargetStepName();	
}
