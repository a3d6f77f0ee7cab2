/*
 * Reusable JUnit checks for any MutableAnnotator implementation. A subclass supplies the instance,
 * and setUp builds a fresh one before each test. Each test stores a TestBean holding "cookie"
 * under the key "test" before reading it back or removing it.
 */
package laser.lj.ast.annotation.mutable.test;

import java.io.Serializable;

import junit.framework.TestCase;

import laser.lj.ast.annotation.mutable.MutableAnnotator;

public abstract class AbstractAnnotatorTests extends TestCase {


  private MutableAnnotator annotator;


  /**
   * Serializable value used as an annotation; two beans are equal when their stored strings are
   * equal.
   */
  public static class TestBean implements Serializable {

    private String val;

    public void setValue (String newval) {
      val = newval;
    }

    public String getValue () {
      return val;
    }

    public boolean equals (Object o) {
      if (o instanceof TestBean) {
        return val.equals(((TestBean) o).getValue());
      }
      return false;
    }

  }


  protected void setUp () throws Exception {
    super.setUp();
    // The subclass hook runs before the annotator is created, so the factory can rely on whatever
    // the hook prepares.
    _setUp();
    annotator = _getMutableAnnotatorInstance();
  }


  protected void _setUp () throws Exception { }


  protected abstract MutableAnnotator _getMutableAnnotatorInstance ();


  public final void testPutAnnotation () throws Exception {
    TestBean bean = new TestBean();
    bean.setValue("cookie");
    annotator.putAnnotation("test", bean);
  }


  public final void testGetAnnotation () throws Exception {
    testPutAnnotation();
    assertEquals("cookie", ((TestBean) annotator.getAnnotations().get("test")).getValue());
  }


  public final void testRemoveAnnotation () throws Exception {
    testPutAnnotation();
    annotator.removeAnnotation("test");
    assertNull(annotator.getAnnotations().get("test"));
  }


}
