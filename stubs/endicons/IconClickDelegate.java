// Stand-in for material's DropdownMenuEndIconDelegate (package-private in the library):
// handleIconClick opens or closes the dropdown (ClickDispatcher kind 4).
package endicons;

public interface IconClickDelegate {
    void handleIconClick();
}
