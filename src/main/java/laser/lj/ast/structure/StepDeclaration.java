/*
 * The central structural node: a named step of some StepKind, with interface declarations, aborter
 * templates, optional pre- and postrequisite connectors, and ordered lists of substep, reaction
 * and handler connectors. Those connectors point back to it as their source and parent, so it is
 * the hub through which the step tree is walked.
 */
package laser.lj.ast.structure;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import laser.lj.template.AggregateInstanceDescriptor;

/**
 * A Step Declaration has a set of interface declarations, a prerequisite and a
 * postrequisite connector, and lists of substep, reaction and handler connectors.
 */ 
public interface StepDeclaration extends Step, StructureNode {
	/**
	 * Property key strings, one for each property below.
	 */
	static final String STEP_KIND = "stepKind";
	static final String STEP_NAME = "stepName";
	static final String DECLARATIONS = "declarations";
	static final String PREREQUISITE = "prerequisite";
	static final String POSTREQUISITE = "postrequisite";
	/**
	 * Substeps, reactions and handlers are returned as Lists, so their order is part of the model,
	 * while declarations and aborters are unordered Sets.
	 */
	static final String SUBSTEPS = "substeps";
	static final String REACTIONS = "reactions";
	static final String HANDLERS = "handlers";
	static final String ABORTERS = "aborters";
	
	/**
	 * Returns the kind of step defined by this Step.
	 * @return the kind of step
	 */
	public StepKind getStepKind();

	/**
	 * Returns the name of the StepDeclaration.
	 * @return the name of the Step Declaration.
	 */
	public String getStepName();

	/** 
	 * Returns a declaration for parameters and resources.
	 * @return a declaration for parameters and resources
	 */
	public Set<InterfaceDeclaration> getDeclarations();

	/** 
	 * Returns a set of abort instance descriptors.
	 * @return a set of abort instance descriptors
	 */
	public Set<AggregateInstanceDescriptor> getAborters();

	/** 
	 * Returns the connector attached to the prerequisite connection point
	 * @return the attached connector (if any)
	 */
	public RequisiteConnector getPrerequisite();

	/** 
	 * Returns the connector attached to the postrequisite connection point
	 * @return the attached connector (if any)
	 */
	public RequisiteConnector getPostrequisite();

	/**
	 * Returns the substeps attached to this step.
	 * @return a list of substep connectors
	 */
	public List<SubstepConnector> getSubsteps();

	/** 
	 * Returns the reactions attached to this step.
	 * @return the reaction connectors
	 */
	public List<ReactionConnector> getReactions();

	/**
	 * Returns the handlers attached to this step
	 * @return a list of handler connectors
	 */
	public List<HandlerConnector> getHandlers();

	/**
	 * Enumeration of different kinds of steps.
	 *
	 */
	public static class StepKind {
		/**
		 * Registry filled by each constructor; it is declared ahead of the constants so that it is
		 * not null when they are built.
		 */
		private static HashMap<String,StepKind> map = new HashMap<String,StepKind>();
		
		public static final StepKind SEQUENTIAL = new StepKind("sequential");
		public static final StepKind PARALLEL = new StepKind("parallel");
		public static final StepKind CHOICE = new StepKind("choice");
		public static final StepKind TRY = new StepKind("try");
		public static final StepKind LEAF = new StepKind("leaf");
		
		private String kind;

		/**
		 * The private constructor keeps the five constants as the only instances, so StepKind
		 * values can be compared with ==.
		 */
		private StepKind(String value){
			kind = value;
			map.put(value, this);
		}
		
		public String toString(){
			return kind;
		}
		
		/**
		 * Maps text back to a constant, for example "parallel" to PARALLEL; unknown text gives
		 * null.
		 */
		public static StepKind valueOf(String kind){
			return map.get(kind);
		}
	}

}
