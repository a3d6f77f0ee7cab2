/*
 * Structural module that holds its top-level Step fragments together with two sets of names: the
 * fragment names it exports for reuse and the step names it imports. The fragments are Step
 * objects, while both exports and imports are plain strings.
 */
package laser.lj.ast.structure;

import java.util.Set;

import laser.lj.ast.ASTNode;

/**
 * A Module combines a set of process fragments and a set of exported process fragment
 * names. In addition, a module lists imported step names.
 */
public interface Module extends ASTNode, StructureNode {
	
	/**
	 * Property key strings for the three sets.
	 */
	public static final String PROCESS_FRAGMENTS = "processFragments";
	public static final String EXPORTED_PROCESS_FRAGMENTS = "exportedProcessFragments";
	public static final String IMPORTED_STEP_NAMES = "importedStepNames";

	/**
	 * Returns the enclosed process fragments.
	 * @return the process fragments
	 */
	public Set<Step> getProcessFragments();
	
	/**
	 * Returns the names of the process fragments that may be reused in other modules.
	 * @return the exported process fragments
	 */
	public Set<String> getExportedProcessFragments();
	
	/**
	 * Returns the names of the steps imported into this module.
	 * @return the imported step names.
	 */
	public Set<String> getImportedStepNames();
}
