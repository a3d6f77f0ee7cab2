/*
 * Converts between the public agenda interfaces and the interpreter-facing ones by casting alone,
 * so the same instance comes back under another type. Each method requires that its argument
 * already implements the target interface; otherwise the cast throws ClassCastException. A null
 * argument is returned as null.
 */
package laser.juliette.rmiams.client;

import laser.juliette.ams.AbortServiceAgendaItem;
import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.AgendaManagerWrapperFactory;
import laser.juliette.ams.ChannelServiceAgendaItem;
import laser.juliette.ams.InterpreterAgenda;
import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.ams.MessageMonitorAgendaItem;
import laser.juliette.ams.ResourceManagerAgendaItem;
import laser.juliette.ams.TimerServiceAgendaItem;

public class WrapperFactory implements AgendaManagerWrapperFactory {
	public WrapperFactory() {
	}
	
	/**
	 * This works because AgendaAdapter, used elsewhere in this package, serves as both an Agenda
	 * and an InterpreterAgenda.
	 */
	public Agenda wrapAsAgenda(InterpreterAgenda a) {
		return (Agenda) a;
	}
	
	/**
	 * Item casts rely the same way on one item class, such as AgendaItemAdapter, implementing both
	 * item interfaces.
	 */
	public AgendaItem wrapAsAgendaItem(InterpreterAgendaItem a) {
		return (AgendaItem) a;
	}
	
	public InterpreterAgenda wrapAsInterpreterAgenda(Agenda a) {
		return (InterpreterAgenda) a;
	}
	
	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(AgendaItem a) {
		return (InterpreterAgendaItem) a;
	}
	
	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(ResourceManagerAgendaItem a) {
		return (InterpreterAgendaItem) a;
	}
	
	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(MessageMonitorAgendaItem a) {
		return (InterpreterAgendaItem) a;
	}
	
	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(TimerServiceAgendaItem a) {
		return (InterpreterAgendaItem) a;
	}
	
	/**
	 * The service-specific casts succeed only when the item object implements that service
	 * interface.
	 */
	public MessageMonitorAgendaItem wrapAsMessageMonitorAgendaItem(InterpreterAgendaItem a) {
		return (MessageMonitorAgendaItem) a;
	}
	
	public ResourceManagerAgendaItem wrapAsResourceManagerAgendaItem(InterpreterAgendaItem a) {
		return (ResourceManagerAgendaItem) a;
	}
	
	public TimerServiceAgendaItem wrapAsTimerServiceAgendaItem(InterpreterAgendaItem a) {
		return (TimerServiceAgendaItem) a;
	}
	
	public ChannelServiceAgendaItem wrapAsChannelServiceAgendaItem(InterpreterAgendaItem item) {
		return (ChannelServiceAgendaItem) item;
	}

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(ChannelServiceAgendaItem item) {
		return (InterpreterAgendaItem) item;
	}

	public AbortServiceAgendaItem wrapAsAbortServiceAgendaItem(InterpreterAgendaItem item) {
		return (AbortServiceAgendaItem) item;
	}

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(AbortServiceAgendaItem item) {
		return (InterpreterAgendaItem) item;
	}
}
