/*
 * Handles taps on the language screen for one action code. When the checked locale's language
 * differs from the app's current one, it saves it under "language_setting", sets it on the app
 * object and opens a screen chosen by the activity's changeInfoType. When the language is
 * unchanged, it opens only the walkthrough, and only while first setup isn't done. In both
 * branches of the default case the activity finishes after the screens are started.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.prefs.SharedPrefStore;
import app.ui.AppFactory;
import app.ui.dialog.FeedbackActivityCompanion;

import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;

import java.util.Objects;

import navigation.AdviceIntentFactory;
import navigation.BloodSugarDetailActivity;

/**
 * Click listener for the language screen. Action 0 closes the screen; any other
 * action saves the checked language, opens the next screen and closes this one.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    /**
     * Fixed at construction; the switch treats 0 specially and any other value as confirm.
     */
    public final int action;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                Intent tentIntent = null;
                // Only language codes are compared, so switching from en-US to en-GB counts as no
                // change and goes to the else branch.
                String curLanguage = AdviceIntentFactory.getApp().getLocale().getLanguage();
                if (!Objects.equals(curLanguage, activity.adapter.currentLocale().getLanguage())) {
                    String language = activity.adapter.currentLocale().getLanguage();
                    // Writes the key SharedPrefStore.getLanguage() reads first; the cast needs
                    // getSharedPref() to return a SharedPrefStore, or a ClassCastException is
                    // thrown.
                    SharedPreferences.Editor editor = ((SharedPrefStore) activity.getSharedPref()).prefs.edit();
                    editor.putString("language_setting", language);
                    editor.apply();
                    // Updates the in-memory app locale too, since the saved preference alone
                    // doesn't change the locale object already held by the app.
                    AdviceIntentFactory.getApp().locale = activity.adapter.currentLocale();

                    // Type 2 builds the info detail intent only when infoValue is set, passing
                    // infoAboutValue along.
                    if (activity.changeInfoType == 2) {
                        if (activity.infoValue != null) {
                            tentIntent = FeedbackActivityCompanion.infoDetailIntent(activity,
                                    activity.infoValue, 0, true, activity.infoAboutValue, false, false, 100);
                        }
                        activity.startActivity(tentIntent);
                    }
                    // Type 0 sends users who haven't finished first setup to the walkthrough, and
                    // everyone else to the main screen.
                    if (activity.changeInfoType == 0) {
                        if (!((SharedPrefStore) activity.getSharedPref()).prefs.getBoolean("is_done_first_config", false)) {
                            tentIntent = WalkThoughtActivity.Companion.newIntent(activity);
                        } else {
                            tentIntent = BloodSugarDetailActivity.mainIntent(activity, false, 6);
                        }
                        activity.startActivity(tentIntent);
                    }

                    // Type 1 builds the about-category intent only when infoAboutValue is set.
                    if (activity.changeInfoType == 1) {
                        if (activity.infoAboutValue != null) {
                            tentIntent = AppFactory.aboutCategoryInfoIntent(activity,
                                    activity.infoAboutValue, true);
                        }
                        activity.startActivity(tentIntent);
                    }
                } else {
                    // With an unchanged language, nothing is saved and no screen opens once
                    // "is_done_first_config" is true.
                    if (!((SharedPrefStore) activity.getSharedPref()).prefs.getBoolean("is_done_first_config", false)) {
                        tentIntent = WalkThoughtActivity.Companion.newIntent(activity);
                        activity.startActivity(tentIntent);
                    }
                }
                // Runs after either branch, so the language screen always closes once the confirm
                // action is handled.
                activity.finish();
        }
    }
}
