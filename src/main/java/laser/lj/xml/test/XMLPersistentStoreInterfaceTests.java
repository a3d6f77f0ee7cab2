/*
 * Exercises PersistentStoreInterfaceImpl against a DOM-backed module: setUp retrieves the
 * testcase.ljx resource before each test, and the tests then release, store or re-retrieve it.
 * Retrieval places the module's element under a workspace element, and release detaches it from
 * there. The store tests write output.ljx into the working directory, release the original, read
 * the file back and compare. The last test first adds a full step tree to the loaded module, so it
 * checks that each structural part survives the trip.
 */
package laser.lj.xml.test;

import java.io.File;
import java.net.URI;
import java.net.URL;

import junit.framework.TestCase;

import laser.lj.ast.structure.Module;
import laser.lj.ast.structure.Step;
import laser.lj.ast.structure.mutable.Cardinality;
import laser.lj.ast.structure.mutable.HandlerConnector;
import laser.lj.ast.structure.mutable.InterfaceDeclaration;
import laser.lj.ast.structure.mutable.ScopeBinding;
import laser.lj.ast.structure.mutable.StepDeclaration;
import laser.lj.ast.structure.mutable.StepReference;
import laser.lj.ast.structure.mutable.SubstepConnector;
import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.xml.PersistentStoreInterfaceImpl;
import laser.lj.xml.structure.StModuleImpl;
import laser.lj.xml.structure.StructureFactoryImpl;

import org.w3c.dom.Element;

public class XMLPersistentStoreInterfaceTests extends TestCase {
    
    /**
     * setUp assigns this anew before each test method, so tests don't share one loaded module.
     */
    Module module = null;

    protected void setUp() throws Exception {
        // The resource is resolved relative to this class's package; getResource returns null when
        // the file is absent, and the next line would then throw.
        URL url = getClass().getResource("testcase.ljx");
        module = new PersistentStoreInterfaceImpl().retrieve(url.toURI());
        super.setUp();
    }

    public void testRelease() throws Exception {
        new PersistentStoreInterfaceImpl().release(module);
        Element element = ((StModuleImpl)module).getNode();
        // After release, the module's parent element is no longer under the workspace, so asking
        // it for its parent gives null.
        assertNull((element.getParentNode()).getParentNode());
    }
    
    public void testWorkspaceAfterRetrieve() throws Exception {
        Element element = ((StModuleImpl)module).getNode();
        // Right after retrieve, the module element sits two levels below the workspace element.
        assertEquals("workspace", 
            (element.getParentNode()).getParentNode().getNodeName());
        new PersistentStoreInterfaceImpl().release(module);

    }

    public void testRetrieve() throws Exception {
        assertTrue(module.getImportedStepNames().contains("External Step"));
        new PersistentStoreInterfaceImpl().release(module);
    }
    
    public void testStore() throws Exception {
	// Spaces in the working directory are escaped by hand because the URI constructor rejects raw
	// spaces.
	URI outURI = new URI(("file:" + System.getProperty("user.dir")
			      + "/output.ljx").replaceAll(" ", "%20"));
	new PersistentStoreInterfaceImpl().store(outURI, module);
        // The original is released before the file is read back, so each retrieve has its own
        // release.
        new PersistentStoreInterfaceImpl().release(module);
	
	Module back = new PersistentStoreInterfaceImpl().retrieve(outURI);
	
	assertTrue(back.getImportedStepNames().contains("External Step"));

        new PersistentStoreInterfaceImpl().release(back);

    }

    public void testStoreKeepsModel() throws Exception {
        StructureFactoryImpl factory = new StructureFactoryImpl();
        StepDeclaration root = factory.createNewStepDeclaration();
        root.setStepName("root");
        root.setStepKind(StepDeclaration.StepKind.SEQUENTIAL);
        // Setting one of each child kind makes the round trip cover aborters, declarations,
        // substeps with cardinality and bindings, and handlers.
        root.addAborter(new AggregateInstanceDescriptor("Abort"));
        InterfaceDeclaration decl = factory.createNewInterfaceDeclaration();
        decl.setName("x");
        decl.setDeclarationKind(InterfaceDeclaration.DeclarationKind.IN_PARAMETER);
        decl.setTemplate(new AggregateInstanceDescriptor("T"));
        root.addDeclaration(decl);
        SubstepConnector substep = factory.createNewSubstepConnector();
        Cardinality cardinality = factory.createNewCardinality();
        // UNBOUNDED is paired with a predicate to check that both cardinality fields are written
        // and read back.
        cardinality.setUpperBound(Cardinality.UNBOUNDED);
        cardinality.setPredicateExpression("more");
        substep.setCardinality(cardinality);
        ScopeBinding binding = factory.createNewScopeBinding();
        binding.setNameInChild("y");
        binding.setNameInParent("x");
        binding.setMode(ScopeBinding.Mode.COPY_IN);
        substep.addBinding(binding);
        StepReference child = factory.createNewStepReference();
        child.setTargetStepName("External Step");
        substep.setTarget(child);
        root.addSubstep(substep);
        HandlerConnector handler = factory.createNewHandlerConnector();
        handler.setException(new AggregateInstanceDescriptor("Failed"));
        handler.setContinuationAction(HandlerConnector.ContinuationAction.RESTART);
        root.addHandler(handler);
        // The cast requires the retrieved implementation to also be the mutable Module type, so
        // that the fragment can be added and exported.
        laser.lj.ast.structure.mutable.Module editable = (laser.lj.ast.structure.mutable.Module) module;
        editable.addProcessFragment(root);
        editable.exportProcessFragment("root");
        // File.toURI escapes spaces itself, unlike the string-built URI in testStore.
        URI outURI = new File(System.getProperty("user.dir"), "output.ljx").toURI();
        new PersistentStoreInterfaceImpl().store(outURI, module);
        new PersistentStoreInterfaceImpl().release(module);

        Module back = new PersistentStoreInterfaceImpl().retrieve(outURI);
        assertTrue(back.getExportedProcessFragments().contains("root"));
        assertTrue(back.getImportedStepNames().contains("External Step"));
        StepDeclaration step = null;
        // Keeps the last declaration named root; if none matches, step stays null and the next
        // assertion throws NullPointerException.
        for (Step s : back.getProcessFragments())
            if (s instanceof StepDeclaration && "root".equals(((StepDeclaration) s).getStepName()))
                step = (StepDeclaration) s;
        assertEquals(StepDeclaration.StepKind.SEQUENTIAL, step.getStepKind());
        // This passes only if AggregateInstanceDescriptor equality compares content, because the
        // decoded aborter is a different instance.
        assertEquals(new AggregateInstanceDescriptor("Abort"), step.getAborters().iterator().next());
        laser.lj.ast.structure.InterfaceDeclaration d = step.getDeclarations().iterator().next();
        assertEquals("x", d.getName());
        // assertSame requires the decoded kind to be the very same constant, not an equal copy.
        assertSame(InterfaceDeclaration.DeclarationKind.IN_PARAMETER, d.getDeclarationKind());
        assertEquals("T", d.getTemplate().getObjectType());
        laser.lj.ast.structure.SubstepConnector s = step.getSubsteps().get(0);
        assertEquals(Cardinality.UNBOUNDED, s.getCardinality().getUpperBound());
        assertEquals("more", s.getCardinality().getPredicateExpression());
        laser.lj.ast.structure.ScopeBinding b = (laser.lj.ast.structure.ScopeBinding) s.getBindings().iterator().next();
        assertEquals("x", b.getNameInParent());
        assertSame(ScopeBinding.Mode.COPY_IN, b.getMode());
        // The substep target must decode as a StepReference naming the imported step.
        assertEquals("External Step", ((laser.lj.ast.structure.StepReference) s.getTarget()).getTargetStepName());
        laser.lj.ast.structure.HandlerConnector h = step.getHandlers().get(0);
        assertEquals("Failed", h.getException().getObjectType());
        assertSame(HandlerConnector.ContinuationAction.RESTART, h.getContinuationAction());
        new PersistentStoreInterfaceImpl().release(back);
    }
}
