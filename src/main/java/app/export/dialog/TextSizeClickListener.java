/*
 * Handles the two buttons of the text-size dialog, choosing the action by the id given at
 * construction. Id 0 saves the chosen size and restarts the main screen, but only when the size
 * differs from the stored one. Any other id just calls y(false, false) on the dialog. Id 0 also
 * needs sharedPref to be set on the dialog before the click, or it throws.
 */
package app.export.dialog;

import android.content.Context;
import android.view.View;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.torvozo.bloodsugarpro.MainActivity;

import navigation.BloodSugarDetailActivity;

import util.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class TextSizeClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TextSizeDialog f$0;

    public /* synthetic */ TextSizeClickListener(TextSizeDialog textSizeDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = textSizeDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        TextSizeDialog textSizeDialog = this.f$0;
        switch (i) {
            case 0:
                int i2 = TextSizeDialog.DEFAULT_TEXT_SIZE_INDEX;
                Intrinsics.checkNotNullParameter(textSizeDialog, "this$0");
                SharedPrefs sharedPrefs = textSizeDialog.sharedPref;
                // sharedPref is a late-initialised field. Reading it while unset raises
                // UninitializedPropertyAccessException, so the throw null after that call is never
                // reached.
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // Comparing against the stored value avoids a restart when the size already in use
                // is confirmed. For example, stored 2 and selected 2 goes straight to the y call
                // below.
                if (((SharedPrefStore) sharedPrefs).getTypeTextSize() != textSizeDialog.textSize) {
                    SharedPrefs sharedPrefs2 = textSizeDialog.sharedPref;
                    if (sharedPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // The new size is saved under type_text_size before the new activity is
                    // started.
                    ListUtils.putInt((SharedPrefStore) sharedPrefs2, "type_text_size", textSizeDialog.textSize);
                    textSizeDialog.y(false, false);
                    int i3 = MainActivity.defaultTabIndex;
                    Context requireContext = textSizeDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Starts a new activity from mainIntent, then finishes the current one, so the
                    // chosen size is shown on a newly created screen.
                    textSizeDialog.startActivity(BloodSugarDetailActivity.mainIntent(textSizeDialog.requireActivity(), false, 6));
                    textSizeDialog.requireActivity().finish();
                    return;
                }
                textSizeDialog.y(false, false);
                return;
            default:
                int i4 = TextSizeDialog.DEFAULT_TEXT_SIZE_INDEX;
                Intrinsics.checkNotNullParameter(textSizeDialog, "this$0");
                // The other button leaves the stored text size unchanged.
                textSizeDialog.y(false, false);
                return;
        }
    }
}
