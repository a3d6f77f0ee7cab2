/*
 * Editable PostIt: its text can be set but null is rejected with IllegalArgumentException, and its
 * location comes from MutableLocatable.
 */
package laser.lj.ast.spatial.mutable;

public interface PostIt extends laser.lj.ast.spatial.PostIt , MutableLocatable, MutableSpatialNode{
	/** 
	 * Sets the text of this PostIt.
	 * @param text the new text
	 * @throws IllegalArgumentException If <code>text</code> is null
	 */
	public void setText(String text) throws IllegalArgumentException;
}
