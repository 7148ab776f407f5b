// Stand-in for material's PasswordToggleEndIconDelegate (package-private in the library), whose
// toggle R8 merged into ClickDispatcher kind 5: textView = the field's EditText,
// updateIconState = refreshIconState.
package endicons;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;

    public void updateIconState() {
    }
}
