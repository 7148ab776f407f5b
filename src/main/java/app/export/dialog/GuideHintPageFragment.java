/*
 * Shows one page of a guide pager. The page index from the arguments picks either a static image
 * with a visible hint text, or a looping animation with the hint hidden. provideBinding builds the
 * view binding from the inflated layout, and inflateBinding then fills it in, so the binding must
 * exist before inflateBinding runs.
 */
package app.export.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.binding.LottieEmptyBinding;
import app.bloodpressure.task.AppUtils;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

/**
 * The injection step in the base class casts itself to this class, so this is the fragment that
 * base is built to attach.
 */
public final class GuideHintPageFragment extends HiltInjectedBaseFragment<LottieEmptyBinding> {


    @Override
    public final LottieEmptyBinding provideBinding() {
        View inflate =
                getLayoutInflater().inflate(R.layout.fragment_hint_page, null, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.img;
        LottieAnimationView findViewById =
                (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.img);
        if (findViewById != null) {
            i = R.id.tvHint;
            SizeTextView16 findViewById1 =
                    (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvHint);
            if (findViewById1 != null) {
                // The layout's root must be a FrameLayout. The image view becomes animationView
                // and the hint text becomes emptyText, the two fields inflateBinding uses.
                return new LottieEmptyBinding(
                        (FrameLayout) inflate, findViewById, findViewById1);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void inflateBinding() {
        // A missing arguments bundle, or one without the page key, leaves page at 0, which is the
        // static first page.
        int page = 0;
        if (getArguments() != null) {
            page = getArguments().getInt("page");
        }
        // The first page shows a static image with a hint; the others play a looping guide animation
        if (page == 0) {
            ((LottieEmptyBinding) getBinding()).animationView.setImageResource(2131231120);
            View view = ((LottieEmptyBinding) getBinding()).emptyText;
            AppUtils.checkNotNullMessage(view, "binding.tvHint");
            // 0 is View.VISIBLE, so the hint shows only on the first page.
            view.setVisibility(0);
            return;
        }
        // Pages 1 to 3 each load the animation asset that carries their number. Any other value,
        // negative or above 3, returns here and leaves the layout as inflated.
        if (page != 1) {
            if (page == 2) {
                ((LottieEmptyBinding) getBinding()).animationView.setAnimation("guide 2.json");
            } else if (page != 3) {
                return;
            } else {
                ((LottieEmptyBinding) getBinding()).animationView.setAnimation("guide 3.json");
            }
        } else {
            ((LottieEmptyBinding) getBinding()).animationView.setAnimation("guide 1.json");
        }
        ((LottieEmptyBinding) getBinding()).animationView.setRepeatCount(-1);
        ((LottieEmptyBinding) getBinding()).animationView.playAnimation();
        // The hint is hidden only after the loop has been set and started.
        View view2 = ((LottieEmptyBinding) getBinding()).emptyText;
        AppUtils.checkNotNullMessage(view2, "binding.tvHint");
        // 8 is View.GONE, so the hidden hint also gives up its space in the layout.
        view2.setVisibility(8);
    }
}
