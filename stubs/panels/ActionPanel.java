// Stand-in for a library panel (not identifiable) whose click lambda R8 merged into
// ClickDispatcher kind 1: performAction() runs its action; STATE is the class-init read.
// Nothing in the app creates that listener.
package panels;

public interface ActionPanel {
    int STATE = 0;

    void performAction();
}
