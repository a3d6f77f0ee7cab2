/*
 * Mutable connector that holds a target step and a collection of bindings. The tests here expect a
 * null binding to be refused with IllegalArgumentException, and a second add of the same binding
 * to be refused with MultipleParentException.
 */
package laser.lj.ast.structure.mutable;

import laser.lj.ast.structure.Step;

public interface Connector
	extends laser.lj.ast.structure.Connector
{
	public void setTarget( Step step )
		throws MultipleParentException;
	public void addBinding( laser.lj.ast.structure.Binding binding ) throws IllegalArgumentException,
		MultipleParentException;
	public void removeBinding( laser.lj.ast.structure.Binding binding );
}
