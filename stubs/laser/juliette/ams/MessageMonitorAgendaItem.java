/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * An agenda item as the message monitor sees it.
 */
public interface MessageMonitorAgendaItem {
}
