/*
 * Stand-in for the interpreter's agenda API (laser.juliette.ams), which this project does not
 * hold: only the members that the agenda client calls or implements.
 */
package laser.juliette.ams;

/**
 * Turns the views of agendas and items that an agenda management system gives into one another.
 */
public interface AgendaManagerWrapperFactory {
	public Agenda wrapAsAgenda(InterpreterAgenda a);

	public AgendaItem wrapAsAgendaItem(InterpreterAgendaItem a);

	public InterpreterAgenda wrapAsInterpreterAgenda(Agenda a);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(AgendaItem a);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(ResourceManagerAgendaItem a);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(MessageMonitorAgendaItem a);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(TimerServiceAgendaItem a);

	public MessageMonitorAgendaItem wrapAsMessageMonitorAgendaItem(InterpreterAgendaItem a);

	public ResourceManagerAgendaItem wrapAsResourceManagerAgendaItem(InterpreterAgendaItem a);

	public TimerServiceAgendaItem wrapAsTimerServiceAgendaItem(InterpreterAgendaItem a);

	public ChannelServiceAgendaItem wrapAsChannelServiceAgendaItem(InterpreterAgendaItem item);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(ChannelServiceAgendaItem item);

	public AbortServiceAgendaItem wrapAsAbortServiceAgendaItem(InterpreterAgendaItem item);

	public InterpreterAgendaItem wrapAsInterpreterAgendaItem(AbortServiceAgendaItem item);
}
