package app.dialogs;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingDialogFragment;
import app.ui.handlers.ClickDispatcher;
import layout.TutorialDialogBinding;

/**
 * How to measure with the camera (from the measuring screens' tutorial button); "got it" closes it
 * (ClickDispatcher kind 26).
 */
public final class TutorialDialogFragment extends ViewBindingDialogFragment<TutorialDialogBinding> {
    public static final int DEFAULT_STEP = 0;

    @Override
    public final ViewBinding createBinding() {
        return TutorialDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        ((TutorialDialogBinding) getBinding()).btnGotIt.setOnClickListener(new ClickDispatcher(26, this));
    }
}
