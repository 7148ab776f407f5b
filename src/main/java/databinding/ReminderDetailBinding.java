/*
 * Bundles the stop button, icon, title and description of the ringing-reminder screen with its
 * ConstraintLayout root, each stored once by the constructor.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

/**
 * Views of the ringing-reminder screen (activity_reminder_detail_new). ReminderDetailActivity
 * builds it; imgIcon is the view iv_remind.
 */
public final class ReminderDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SizeTextView20Run btnStop;
    public final AppCompatImageView imgIcon;
    public final SizeTextView16 tvDescription;
    public final SizeTextView20 tvTitle;

    public ReminderDetailBinding(ConstraintLayout rootView, SizeTextView20Run btnStop, AppCompatImageView imgIcon, SizeTextView16 tvDescription, SizeTextView20 tvTitle) {
        this.rootView = rootView;
        this.btnStop = btnStop;
        this.imgIcon = imgIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared to return View, not ConstraintLayout, and final, so callers that need the layout
     * type read rootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
