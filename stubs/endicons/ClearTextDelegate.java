// Stand-in for material's ClearTextEndIconDelegate (package-private in the library), whose end
// icon click R8 merged into ClickDispatcher kind 3: editText = the field's EditText,
// updateIconState = refreshIconState.
package endicons;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void updateIconState() {
    }
}
