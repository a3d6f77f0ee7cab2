/*
 * Checks that ObjectTemplateFactory round-trips values: createObjectTemplate encodes an object and
 * createObjectFromTemplate rebuilds it. Each call uses its own new factory, so decoding cannot
 * lean on state kept by the encoding instance. The cases are an aggregate descriptor holding a
 * simple and a symbol descriptor, a plain String, and an Integer.
 */
package laser.lj.xml.support.test;

import junit.framework.TestCase;

import laser.lj.template.AggregateInstanceDescriptor;
import laser.lj.template.SimpleInstanceDescriptor;
import laser.lj.template.SymbolInstanceDescriptor;
import laser.lj.xml.support.ObjectTemplateFactory;

public class ObjectTemplateFactoryTests extends TestCase {

    public void testDescriptorEncoding() throws Exception {
        AggregateInstanceDescriptor aid = new AggregateInstanceDescriptor("type");

        SimpleInstanceDescriptor sid = new SimpleInstanceDescriptor(1);
        SymbolInstanceDescriptor syd = new SymbolInstanceDescriptor("booga");
        aid.setField("field", sid);
        aid.setField("symbol", syd);

        // The result is cast back to AggregateInstanceDescriptor, so the decoded object must keep
        // its aggregate kind as well as its field data.
        AggregateInstanceDescriptor decoded = (AggregateInstanceDescriptor) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(aid));
        assertEquals("type", decoded.getObjectType());
        assertEquals(Integer.valueOf(1), ((SimpleInstanceDescriptor) decoded.getField("field")).getValue());
        assertEquals("booga", ((SymbolInstanceDescriptor)decoded.getField("symbol")).getSymbol());
    }

    public void testStringEncoding() throws Exception {
        String original = "a sample string";
        String decoded = (String) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(original));
        assertEquals(original, decoded);
    }

    public void testODESCEncoding() throws Exception {
        Integer original = new Integer(3);
        Integer decoded = (Integer) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(original));
        // Only the int values are compared, so the decoded Integer needs to be equal to the
        // original, not the same object.
        assertEquals(original.intValue(), decoded.intValue());
    }
}
