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

        AggregateInstanceDescriptor nerd = (AggregateInstanceDescriptor) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(aid));
        assertEquals("type", nerd.getObjectType());
        assertEquals(Integer.valueOf(1), ((SimpleInstanceDescriptor) nerd.getField("field")).getValue());
        assertEquals("booga", ((SymbolInstanceDescriptor)nerd.getField("symbol")).getSymbol());
    }

    public void testStringEncoding() throws Exception {
        String d = "a sample string";
        String e = (String) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(d));
        assertEquals(d, e);
    }

    public void testODESCEncoding() throws Exception {
        Integer asdf = new Integer(3);
        Integer asdf2 = (Integer) new ObjectTemplateFactory()
            .createObjectFromTemplate(new ObjectTemplateFactory().createObjectTemplate(asdf));
        assertEquals(asdf.intValue(), asdf2.intValue());
    }
}
