/*
 * Checks ChangeManager's propagation rules on a two-node tree: a parent and its child. Each node
 * carries one listener that wants descendant events and one that does not. Because the manager is
 * a shared singleton, setUp registers fresh listeners before every test and tearDown removes them,
 * so notifications do not leak between tests. Each test fires one event and asserts which
 * listeners set their notified flag.
 */
package laser.lj.ast.observer.test;

import junit.framework.TestCase;

import laser.lj.ast.ASTNode;
import laser.lj.ast.observer.ChangeListener;
import laser.lj.ast.observer.ChangeManager;
import laser.lj.ast.observer.LJEvent;

public class ChangeManagerTests extends TestCase {

  public class TestEvent extends LJEvent {
    public TestEvent (ASTNode source) {
      super(source);
    }
  }

  public class TestListener implements ChangeListener {
    public boolean notified;
    public void changed (LJEvent event) {
      notified = true;
    }
  }

  /**
   * Minimal node whose only structure is a parent link, which is enough for the upward walk in
   * fireChangeEvent.
   */
  public class TestNode implements ASTNode {
    private TestNode parent;
    public TestNode () {
      parent = null;
    }
    public TestNode (TestNode p) {
      parent = p;
    }
    public ASTNode getParentNode () {
      return parent;
    }
  }

  TestListener childYes, childNo, parentYes, parentNo;

  TestNode parent, child;

  protected void setUp () throws Exception {
    ChangeManager manager = ChangeManager.getChangeManager();
    parent = new TestNode();
    child = new TestNode(parent);
    childYes = new TestListener();
    manager.addChangeListener(child, childYes, true);
    childNo = new TestListener();
    manager.addChangeListener(child, childNo, false);
    parentYes = new TestListener();
    manager.addChangeListener(parent, parentYes, true);
    parentNo = new TestListener();
    manager.addChangeListener(parent, parentNo, false);
  }

  protected void tearDown () throws Exception {
    ChangeManager manager = ChangeManager.getChangeManager();
    // Removing a registration that a test already removed is a no-op, so tearDown can remove all
    // four listeners every time.
    manager.removeChangeListener(child, childYes);
    manager.removeChangeListener(child, childNo);
    manager.removeChangeListener(parent, parentYes);
    manager.removeChangeListener(parent, parentNo);
  }

  /**
   * For an event on the child, both child listeners fire directly. On the parent, only parentYes
   * fires, because parentNo was registered with children set to false.
   */
  public void testEventToChild () throws Exception {
    ChangeManager.getChangeManager().fireChangeEvent(new TestEvent(child));
    assertTrue(childYes.notified);
    assertTrue(childNo.notified);
    assertTrue(parentYes.notified);
    assertFalse(parentNo.notified);
  }

  /**
   * The walk starts at the parent and only goes upward, so the child listeners never hear this
   * event. Both parent listeners fire because they are registered directly on the source.
   */
  public void testEventToParent () throws Exception {
    ChangeManager.getChangeManager().fireChangeEvent(new TestEvent(parent));
    assertFalse(childYes.notified);
    assertFalse(childNo.notified);
    assertTrue(parentYes.notified);
    assertTrue(parentNo.notified);
  }

  public void testRemoveChildNoListener () throws Exception {
    ChangeManager.getChangeManager().removeChangeListener(child, childNo);
    ChangeManager.getChangeManager().fireChangeEvent(new TestEvent(child));
    assertTrue(childYes.notified);
    assertFalse(childNo.notified);
    assertTrue(parentYes.notified);
    assertFalse(parentNo.notified);
  }

  /**
   * Removing childYes only stops direct delivery to childYes. Delivery to the parent depends on
   * parentYes's own registration, so parentYes still fires.
   */
  public void testRemoveChildYesListener () throws Exception {
    ChangeManager.getChangeManager().removeChangeListener(child, childYes);
    ChangeManager.getChangeManager().fireChangeEvent(new TestEvent(child));
    assertFalse(childYes.notified);
    assertTrue(childNo.notified);
    assertTrue(parentYes.notified);
    assertFalse(parentNo.notified);
  }

  public void testRemoveParentListenerOnChild () throws Exception {
    // parentYes is registered on parent, not on child --
    // removing it from child should make no difference:
    ChangeManager.getChangeManager().removeChangeListener(child, parentYes);
    ChangeManager.getChangeManager().fireChangeEvent(new TestEvent(child));
    assertTrue(childYes.notified);
    assertTrue(childNo.notified);
    assertTrue(parentYes.notified);
    assertFalse(parentNo.notified);
  }

}
