/*
 * Click handler for the two buttons of the rate dialog, chosen by kind. Kind 0 sets the dialog to
 * save an ask-later reminder and closes it. Any other kind records that a rating was made, sends
 * ratings under 4 stars to the dialog's feedback listener and higher ones to the store page, and
 * closes the dialog without the reminder. shouldSaveOnDismiss is the state shared with the
 * dialog's onDismiss, so it is set before dismissDialog runs.
 */
package app.export.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.util.collection.KotlinLambda;
import functions.ClickListener;
import lang.Unit;
import extensions.BooleanPreferenceWriter;

public final class RateDialogClickListener
        extends KotlinLambda
        implements ClickListener {
    public final RateUsDialogFragment dialog;
    /**
     * initListeners passes 0 for the later button and 1 for rate; any non-zero value takes the
     * rate path.
     */
    public final int kind;


    @Override
    public final Object invoke(Object obj) {
        // Adapts the one-argument lambda form to the click handler. The argument must be a View.
        handleClick((View) obj);
        return Unit.INSTANCE;
    }


    public RateDialogClickListener(RateUsDialogFragment dialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = dialog;
    }

    public final void handleClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                // Set before dismissing because onDismiss reads it to decide whether to write the
                // ask-later preferences.
                dialog.shouldSaveOnDismiss = true;
                dialog.dismissDialog(false, false);
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                ((SharedPrefStore) dialog.getSharedPref()).isRateApp();
                // rate_app is saved before the rating is judged, so it is already stored if
                // starting the store fails further down.
                SharedPreferences.Editor editor = ((SharedPrefStore) dialog.getSharedPref()).prefs.edit();
                editor.putBoolean("rate_app", true);
                editor.apply();
                // Low ratings go to in-app feedback instead of the store
                if (dialog.currentRating < 4.0f) {
                    SharedPrefStore sharedPref = (SharedPrefStore) dialog.getSharedPref();
                    // is_hide_rate_app is written only on the low-rating path. With a null
                    // listener, only the preferences change.
                    BooleanPreferenceWriter.write(sharedPref, "is_hide_rate_app", true);
                    RateDialogListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onFeedbackRequested();
                    }
                } else {
                    Context rateDialogOpenDialogUseCase = dialog.requireContext();
                    AppUtils.checkNotNullMessage(
                            rateDialogOpenDialogUseCase, "requireContext()");
                    SharedPrefStore sharedPrefHideRate = new SharedPrefStore(rateDialogOpenDialogUseCase);
                    Uri directStoreUri = Uri.parse("market://details?id=" + rateDialogOpenDialogUseCase.getPackageName());
                    AppUtils.checkNotNullMessage(
                            directStoreUri, "parse(\"market://details?id=${this.packageName}\")");
                    Intent rateIntent =
                            new Intent("android.intent.action.VIEW", directStoreUri);
                    // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a new task of its own,
                    // and NO_HISTORY drops that activity from the stack once the user leaves it.
                    rateIntent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        rateDialogOpenDialogUseCase.startActivity(rateIntent);
                        sharedPrefHideRate.isRateApp();
                    } catch (ActivityNotFoundException e) {
                        // No store app installed: fall back to the store web page
                        Intent browserIntent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" +
                                        rateDialogOpenDialogUseCase.getPackageName()
                                ));
                        // This launch has no catch of its own. If nothing handles it, the
                        // exception leaves the dialog open with rate_app already saved.
                        rateDialogOpenDialogUseCase.startActivity(browserIntent);
                    }
                }
                SharedPreferences.Editor edit =
                        ((SharedPrefStore) dialog.getSharedPref()).prefs.edit();
                edit.putBoolean("rate_app", true);
                edit.apply();
                // Cleared so that onDismiss skips the ask-later reminder and the activity finish
                // that depends on it.
                dialog.shouldSaveOnDismiss = false;
                dialog.dismissDialog(false, false);
                return;
        }
    }
}
