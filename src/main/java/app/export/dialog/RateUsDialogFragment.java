/*
 * Rate prompt dialog. Picking stars enables the rate button; the button handlers choose between
 * feedback and the store, and this class handles dismissal. On attach it looks for a
 * RateDialogListener on the host context or the parent fragment. The SharedPrefs that the base
 * class injects during attach backs every preference write. shouldSaveOnDismiss, set by the click
 * handlers before they dismiss, tells onDismiss whether to store an ask-later reminder. When the
 * dialog was not opened from settings and its activity is MainActivity, that reminder path also
 * finishes the activity.
 */
package app.export.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.willy.ratingbar.ScaleRatingBar;

import app.binding.RateUsDialogBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import extensions.ViewExtensions;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class RateUsDialogFragment
        extends SharedPrefDialogFragment<RateUsDialogBinding> {
    
    /**
     * Last value reported by the rating bar, 0 until stars are picked. The rate handler compares
     * it with 4.
     */
    public float currentRating;
    /**
     * Read from the value_setting argument in initData, and false when there are no arguments.
     */
    public boolean fromSettings;
    public RateDialogListener listener;
    /**
     * Starts true, so any dismissal that does not go through the rate button saves the reminder.
     */
    public boolean shouldSaveOnDismiss = true;
    
    /**
     * Assigned by SharedPrefDialogFragment.injectSharedPref during attach and read through
     * getSharedPref.
     */
    public SharedPrefs sharedPref;
    
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AppUtils.checkParameterNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // Dismissed without rating: remember to ask again later
        if (this.shouldSaveOnDismiss) {
            SharedPrefStore sharedPref = (SharedPrefStore) getSharedPref();
            SharedPreferences.Editor editor = sharedPref.prefs.edit();
            editor.putBoolean("rate_later", true);
            // The dismissal time is stored in epoch milliseconds next to the rate_later flag.
            editor.putLong("show_rate_time", System.currentTimeMillis());
            editor.apply();
            // Only when the dialog did not come from settings and sits on MainActivity:
            // close_app_first_time is reset to false and the activity is finished.
            if (!this.fromSettings && (requireActivity() instanceof MainActivity)) {
                SharedPrefStore sharedPref2 = (SharedPrefStore) getSharedPref();
                SharedPreferences.Editor editor2 = sharedPref2.prefs.edit();
                editor2.putBoolean("close_app_first_time", false);
                editor2.apply();
                requireActivity().finish();
            }
        }
        // The listener hears about every dismissal, after any preference writes, whichever path
        // closed the dialog.
        RateDialogListener rateDialogListener = this.listener;
        if (rateDialogListener != null) {
            rateDialogListener.onRateDismissed();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rate_us_new, null, false);
        // i tracks each lookup so the thrown message names the first view that is missing.
        int i = R.id.btn_later;
        SizeTextView16 findViewById = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.btn_later);
        if (findViewById != null) {
            i = R.id.btn_rate;
            SizeTextView16 findViewById2 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.btn_rate);
            if (findViewById2 != null) {
                i = R.id.imgStateRate;
                AppCompatImageView findViewById3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgStateRate);
                if (findViewById3 != null) {
                    // layout_action, title and title1 must exist even though they are not kept in
                    // the binding.
                    i = R.id.layout_action;
                    LinearLayout findViewById4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_action);
                    if (findViewById4 != null) {
                        i = R.id.rating_bar;
                        ScaleRatingBar findViewById5 = (ScaleRatingBar) ViewBindings.findChildViewById(inflate, R.id.rating_bar);
                        if (findViewById5 != null) {
                            i = R.id.title;
                            SizeTextView16 textView2 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView2 != null) {
                                i = R.id.title1;
                                SizeTextView16 textView3 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.title1);
                                if (textView3 != null) {
                                    i = R.id.tv_title;
                                    SizeTextView20 textView4 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView4 != null) {
                                        // The root must be a ConstraintLayout. The binding keeps
                                        // the later button, rate button, state image, rating bar
                                        // and tv_title.
                                        return new RateUsDialogBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById5, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // A host context that implements the listener takes priority, and the parent fragment is
        // then not checked.
        if (context instanceof RateDialogListener) {
            this.listener = (RateDialogListener) context;
            return;
        }
        // requireParentFragment throws when the dialog has no parent fragment. That exception is
        // swallowed, listener stays null, and the callbacks are skipped.
        try {
            Fragment requireParentFragment = requireParentFragment();
            AppUtils.checkNotNullMessage(requireParentFragment, "requireParentFragment()");
            if (requireParentFragment instanceof RateDialogListener) {
                this.listener = (RateDialogListener) requireParentFragment;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void initData(Bundle bundle) {
        ((RateUsDialogBinding) getBinding()).tvTitle.setText(requireContext().getString(R.string.label_str68_do_you_like_, requireContext().getString(R.string.label_str68_app_name_new)));
        Bundle arguments = getArguments();
        this.fromSettings = arguments != null ? arguments.getBoolean("value_setting", false) : false;
        ((RateUsDialogBinding) getBinding()).btnLater.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((RateUsDialogBinding) getBinding()).btnRate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((RateUsDialogBinding) getBinding()).btnLater.setSelected(true);
        ((RateUsDialogBinding) getBinding()).btnRate.setSelected(false);
        ((RateUsDialogBinding) getBinding()).btnRate.setEnabled(false);
    }

    public final SharedPrefs getSharedPref() {
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        // Any call before attach ends here, because injectSharedPref has not run yet.
        AppUtils.throwUninitialized("sharedPref");
        throw null;
    }

    @Override
    public final void initListeners() {
        ((RateUsDialogBinding) getBinding()).ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
        SizeTextView16 textView = ((RateUsDialogBinding) getBinding()).btnRate;
        AppUtils.checkNotNullMessage(textView, "binding.btnRate");
        // Kind 1 wires the rate path and kind 0 the later path.
        ViewExtensions.setSafeOnClickListener(textView, new RateDialogClickListener(this, 1));
        SizeTextView16 textView2 = ((RateUsDialogBinding) getBinding()).btnLater;
        AppUtils.checkNotNullMessage(textView2, "binding.btnLater");
        ViewExtensions.setSafeOnClickListener(textView2, new RateDialogClickListener(this, 0));
    }
}
