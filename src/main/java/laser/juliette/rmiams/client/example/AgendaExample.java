/*
 * Runs the whole client path in one JVM. It brings up the AMS service, loads a module from the
 * file named by the first argument, and wraps the declaration named by the module's first exported
 * fragment as a remote Step. Next it makes a parent item and a child item for the first substep.
 * The child is posted on the "worker" agenda in a transaction, driven through two state changes,
 * and removed. Last, the model is registered as a process under that name and started with
 * ProcessStarter. One AgendaExample object listens for every event and prints one line per
 * callback, so the output shows the order in which events arrive.
 */
package laser.juliette.rmiams.client.example;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import laser.juliette.ams.Agenda;
import laser.juliette.ams.AgendaEvent;
import laser.juliette.ams.AgendaItem;
import laser.juliette.ams.AgendaItemEvent;
import laser.juliette.ams.AgendaItemHierarchyEvent;
import laser.juliette.ams.AgendaItemHierarchyListener;
import laser.juliette.ams.AgendaItemListener;
import laser.juliette.ams.AgendaItemStateEvent;
import laser.juliette.ams.AgendaItemStateListener;
import laser.juliette.ams.AgendaListener;
import laser.juliette.ams.InterpreterAgenda;
import laser.juliette.ams.InterpreterAgendaItem;
import laser.juliette.rmiams.client.AgendaItemAdapter;
import laser.juliette.rmiams.client.AgendaTransaction;
import laser.juliette.rmiams.client.ProcessStarter;
import laser.juliette.rmiams.client.RemoteAgendaFactory;
import laser.juliette.rmiams.client.RemoteAgendaItemFactory;
import laser.juliette.rmiams.server.AMSService;
import laser.lj.Step;
import laser.lj.ast.FactoryFactory;
import laser.lj.ast.structure.Module;
import laser.lj.remote.RemoteStepFactory;

/**
 * Does the host's part for the agenda client: starts the stand-in agenda server, loads a model,
 * and drives an agenda as the interpreter would, printing what the listeners hear.
 * Run with the path of a module file; its first exported step is the process.
 */
public class AgendaExample
	implements AgendaListener, AgendaItemHierarchyListener, AgendaItemStateListener, AgendaItemListener
{
	public static void main( String[] args )
		throws Exception
	{
		// Called first only for its effect of bringing up the AMS service in this JVM; the
		// returned value is not kept.
		AMSService.getAMS();
		// A missing argument makes args[0] throw ArrayIndexOutOfBoundsException. The path is
		// turned into a URI for the persistent store.
		Module module = FactoryFactory.createPersistentStoreInterface().retrieve( new File( args[0] ).toURI() );
		// A module that exports nothing makes next() throw NoSuchElementException.
		String name = module.getExportedProcessFragments().iterator().next();
		laser.lj.ast.structure.Step fragment = null;
		// The loop does not stop at a match, so the last StepDeclaration with that name wins. If
		// none matches, fragment is still null when handed to wrapAsStep.
		for( laser.lj.ast.structure.Step s : module.getProcessFragments() )
			if( s instanceof laser.lj.ast.structure.StepDeclaration
				&& name.equals( ( (laser.lj.ast.structure.StepDeclaration) s ).getStepName() ) )
				fragment = s;
		// The module itself is the only entry on the resolution path. The resolved Step is then
		// wrapped by RemoteStepFactory, and the agenda items below are built from that wrapped
		// form.
		Step root = new RemoteStepFactory().wrapAsRemoteStep(
			FactoryFactory.createASTNodeAdapterFactory().wrapAsStep( fragment, Collections.singletonList( module ) ) );
		System.out.println( "process " + root.getName() + ", sequential " + root.isSequential() + ", parameters "
			+ root.getParameters().size() + ", substeps " + root.getSubsteps().size() );

		AgendaExample listener = new AgendaExample();
		Agenda agenda = new RemoteAgendaFactory().getAgenda( "worker", null );
		agenda.addAgendaListener( listener );
		RemoteAgendaItemFactory items = new RemoteAgendaItemFactory();
		// The child is made from the parent and root's first substep, so root needs at least one
		// substep. Because of that link, the hierarchy listener on the parent hears about the
		// child.
		InterpreterAgendaItem parent = items.instantiate( root, 1, null );
		InterpreterAgendaItem item = items.instantiate( parent, root.getSubsteps().get( 0 ) );
		( (AgendaItem) parent ).addAgendaItemHierarchyListener( listener );
		( (AgendaItem) item ).addAgendaItemStateListener( listener );
		( (AgendaItem) item ).addAgendaItemListener( listener );
		System.out.println( "item for " + root.getSubsteps().get( 0 ).getName() + ", pid " + ( (AgendaItem) item ).getPID() );

		// The child is posted inside a transaction and committed. Then both state changes are sent
		// to the remote item through AMSService, which the state and item listeners report.
		AgendaTransaction transaction = new AgendaTransaction();
		transaction.post( (InterpreterAgenda) agenda, item );
		transaction.commit();
		AMSService.changeState( ( (AgendaItemAdapter) item ).getDelegate(), "started" );
		AMSService.changeState( ( (AgendaItemAdapter) item ).getDelegate(), "completed" );
		transaction.remove( item );

		// Registered under the exported name before the ProcessStarter is built with that name,
		// the same order the tests use.
		AMSService.registerProcess( name, root );
		Map<String, Serializable> input = new HashMap<String, Serializable>();
		input.put( "destination", "Lisbon" );
		ProcessStarter starter = new ProcessStarter( name, input );
		AgendaItem started = starter.getItem();
		// The listener is added to the agenda named after the process before post(), so the
		// posting of the started item is heard.
		new RemoteAgendaFactory().getAgenda( name, null ).addAgendaListener( listener );
		starter.post();
		System.out.println( "started process " + name + " as pid " + started.getPID() );
		// Ends the JVM directly instead of returning from main, even while RMI threads are still
		// running.
		System.exit( 0 );
	}

	public void posted( AgendaEvent e )
	{
		System.out.println( "agenda listener: item posted" );
	}

	public void removed( AgendaEvent e )
	{
		System.out.println( "agenda listener: item removed" );
	}

	public void childPosted( AgendaItemHierarchyEvent e )
	{
		System.out.println( "hierarchy listener: child posted" );
	}

	public void childRemoved( AgendaItemHierarchyEvent e )
	{
		System.out.println( "hierarchy listener: child removed" );
	}

	public void stateChanged( AgendaItemStateEvent e )
	{
		// Prints the event's command instead of fixed text, so the two changeState calls above
		// print different lines.
		System.out.println( "state listener: " + e.getCommand() );
	}

	public void started( AgendaItemEvent e )
	{
		System.out.println( "item listener: started" );
	}

	public void optedOut( AgendaItemEvent e )
	{
		System.out.println( "item listener: opted out" );
	}

	public void retracted( AgendaItemEvent e )
	{
		System.out.println( "item listener: retracted" );
	}

	public void completed( AgendaItemEvent e )
	{
		System.out.println( "item listener: completed" );
	}

	public void terminated( AgendaItemEvent e )
	{
		System.out.println( "item listener: terminated" );
	}

	public void cancelled( AgendaItemEvent e )
	{
		System.out.println( "item listener: cancelled" );
	}
}
