/*
 * Holds a ConstraintLayout root together with a SizeTextView18 and a RecyclerView. The constructor
 * copies the three references into final fields with no lookup or null check. getRoot returns just
 * the ConstraintLayout, and the text and list are reached through their own fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import androidx.viewbinding.ViewBinding;

public final class HeartRateInputFragmentRef implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SizeTextView18 textView;

    public final RecyclerView recyclerView;

    public HeartRateInputFragmentRef(ConstraintLayout rootView, SizeTextView18 textView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
