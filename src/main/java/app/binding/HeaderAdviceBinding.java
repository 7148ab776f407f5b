/*
 * Wraps the item_text_header_advice layout: inflate builds the view tree without a parent, finds
 * the tv_content text view by id, and returns a binding whose root is the top view cast to
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderAdviceBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView contentText;

    // the int argument is not stored
    public HeaderAdviceBinding(FrameLayout root, TextView contentText, int variant) {
        this.root = root;
        this.contentText = contentText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static HeaderAdviceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout attributes from XML are not
        // resolved against any container, and the returned view is not attached anywhere; whoever
        // uses it must add it to a parent.
        View view = inflater.inflate(R.layout.item_text_header_advice, null, false);
        TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
        // A layout without tv_content fails here with a NullPointerException that names the
        // missing id's resource, rather than later at first use.
        if (contentText == null) {
            String message = "Missing required view with ID: ";
            throw new NullPointerException(message.concat(view.getResources().getResourceName(R.id.tv_content)));
        }
        return new HeaderAdviceBinding((FrameLayout) view, contentText, 1);
    }
}
