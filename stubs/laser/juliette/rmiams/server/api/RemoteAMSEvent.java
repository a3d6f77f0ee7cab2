/*
 * Stand-in for the agenda server's RMI interface (laser.juliette.rmiams.server.api), which this
 * project does not hold: only the members that the agenda client calls.
 */
package laser.juliette.rmiams.server.api;


import java.io.Serializable;

/**
 * An event of the agenda server: 1, an item (the argument) posted on an agenda (the source);
 * 2, an item removed from an agenda; 3, an item (the source) changed its state by a command
 * (the argument).
 */
@SuppressWarnings("all")
public class RemoteAMSEvent implements Serializable {
	public RemoteAMSEvent(int id, Object source, Object argument) {
		this.id = id;
		this.source = source;
		this.argument = argument;
	}

	public int getID() {
		return id;
	}

	public Object getSource() {
		return source;
	}

	public Object getArgument() {
		return argument;
	}

	private int id;
	private Object source;
	private Object argument;
}
