package laser.lj.xml.test;

import java.net.URI;
import java.net.URL;

import junit.framework.TestCase;

import laser.lj.ast.structure.Module;
import laser.lj.xml.PersistentStoreInterfaceImpl;
import laser.lj.xml.structure.StModuleImpl;

import org.w3c.dom.Element;

public class XMLPersistentStoreInterfaceTests extends TestCase {
    
    Module module = null;

    protected void setUp() throws Exception {
        URL url = XMLPersistentStoreInterfaceTests.this
            .getClass().getResource("testcase.ljx");
        module = new PersistentStoreInterfaceImpl().retrieve(url.toURI());
        super.setUp();
    }

    public void testRelease() throws Exception {
        new PersistentStoreInterfaceImpl().release(module);
        Element element = ((StModuleImpl)module).getNode();
        assertNull((element.getParentNode()).getParentNode());
    }
    
    public void testWorkspaceAfterRetrieve() throws Exception {
        Element element = ((StModuleImpl)module).getNode();
        assertEquals("workspace", 
            (element.getParentNode()).getParentNode().getNodeName());
        new PersistentStoreInterfaceImpl().release(module);

    }

    public void testRetrieve() throws Exception {
        assertTrue(module.getImportedStepNames().contains("External Step"));
        new PersistentStoreInterfaceImpl().release(module);
    }
    
    public void testStore() throws Exception {
	URI outURI = new URI(new String
			     (
			      "file:" + System.getProperty("user.dir")+"/output.ljx"
			      ).replaceAll(" ", "%20"));
	new PersistentStoreInterfaceImpl().store(outURI, module);
        new PersistentStoreInterfaceImpl().release(module);
	
	Module module = new PersistentStoreInterfaceImpl().retrieve(outURI);
	
	assertTrue(module.getImportedStepNames().contains("External Step"));

        new PersistentStoreInterfaceImpl().release(module);

    }
}
