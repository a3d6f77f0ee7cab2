/*
 * Stand-in for the interpreter's runtime factory (laser.juliette.runtime), which this project
 * does not hold: the agenda client only hands it on, across RMI.
 */
package laser.juliette.runtime;

import java.io.Serializable;

/**
 * Makes the runtime objects of the items of a process.
 */
public interface RuntimeFactory extends Serializable {
}
