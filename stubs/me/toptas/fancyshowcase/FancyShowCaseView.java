// Stand-in for the FancyShowCaseView library's FancyShowCaseView (me.toptas.fancyshowcase, not
// served here): a tutorial overlay. show() adds it over the activity's decor view: the screen is
// dimmed except around the focused view, the custom layout (or the title) is shown on top, and a
// touch closes it when the properties say so (a tap on the focused view goes to the callback given
// with setContent(int, Function2), if any); hide() removes it and tells the queue.
// Fields activity, config, presenter, animationPresenter, parent, centerX/centerY and textState
// are the library internals the app's code reads. a() and dismiss() are the app's names for hide().
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.toptas.fancyshowcase.internal.AnimationPresenter;
import me.toptas.fancyshowcase.internal.FancyImageView;
import me.toptas.fancyshowcase.internal.Presenter;
import me.toptas.fancyshowcase.internal.Properties;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {

    public static final String TAG = "ShowCaseViewTag";

    public final Activity activity;
    public final Properties config;
    public final Presenter presenter;
    public final AnimationPresenter animationPresenter;
    public final TextState textState = new TextState();
    public ViewGroup parent;
    public int centerX;
    public int centerY;
    View focusView;
    Function2<? super FancyShowCaseView, ? super View, Unit> focusCallback;
    final List<Runnable> hideListeners = new ArrayList<>();

    public FancyShowCaseView(Activity activity) {
        this(activity, new Properties());
    }

    FancyShowCaseView(Activity activity, Properties properties) {
        super(activity);
        this.activity = activity;
        this.config = properties;
        this.presenter = new Presenter(activity, properties);
        this.animationPresenter = new AnimationPresenter(properties);
        setTag(TAG);
    }

    /** Title text and typeface set on the view (over the properties' title). */
    public static final class TextState {
        public CharSequence text;
        public Typeface typeface;
    }

    public void show() {
        if (activity.isFinishing() || getParent() != null) {
            return;
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        if (parent.findViewWithTag(TAG) != null) {
            return;
        }
        setClickable(!config.passThrough);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FancyImageView background = new FancyImageView(activity);
        FancyImageView.attach(background);
        background.setPresenter$fancyshowcaseview_release(presenter);
        background.setBgColor(config.bgColor);
        background.setFocusBorderColor(config.focusBorderColor);
        background.setFocusBorderSize(config.focusBorderSize);
        background.setRoundRectRadius(config.cornerRadius());
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (config.layoutResId != 0) {
            View content = activity.getLayoutInflater().inflate(config.layoutResId, this, false);
            addView(content);
            if (config.onShown != null) {
                config.onShown.onViewInflated(content);
            }
        } else {
            TextView title = new TextView(activity);
            title.setTextAppearance(config.textAppearance);
            title.setTextColor(0xFFFFFFFF);
            title.setText(textState.text != null ? textState.text : config.title);
            if (textState.typeface != null) {
                title.setTypeface(textState.typeface);
            }
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, config.gravity));
        }
        parent.addView(this);
        // The focus is measured once the overlay and the focused view are laid out.
        post(() -> {
            if (focusView != null) {
                presenter.focusOn(focusView, this);
                centerX = presenter.shapeX;
                centerY = presenter.shapeY;
            }
            invalidate();
            background.invalidate();
        });
    }

    /** Removes the overlay and tells the queue (if any) that it is gone. */
    public void hide() {
        ViewGroup from = (ViewGroup) getParent();
        if (from == null) {
            return;
        }
        from.removeView(this);
        removeAllViews();
        for (Runnable listener : new ArrayList<>(hideListeners)) {
            listener.run();
        }
    }

    public void a() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    private boolean inFocus(MotionEvent event) {
        if (!presenter.hasShape) {
            return false;
        }
        RectF focus = presenter.focusRect();
        return focus.contains(event.getX(), event.getY());
    }

    /**
     * Runs only for touches the content (its panels and skip) left. With a callback set (setContent
     * with a Function2), a tap on the focus is the callback's: it gets the showcase and the focused
     * view. Otherwise touches on the focus go through to it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (focusCallback != null && focusView != null && inFocus(event)) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                focusCallback.invoke(this, focusView);
            }
            return true;
        }
        if (config.passThrough || (config.touchThroughFocus() && inFocus(event))) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && config.closesOnTouch()) {
            hide();
        }
        return true;
    }

    /**
     * Collects the settings of one showcase. The app's code calls the same builder steps by
     * different names from file to file: focusOn = attachTo = setTarget = mountOn = c;
     * customView = setLayout = setLayoutRes = setContentLayout = setContent = addLayout = b;
     * build = a; one no-argument step (d, prepare, setup, configure, setModeAuto, roundRect,
     * useDefaultFocus, focusCircle, ...) that selects the rounded rectangle focus; and setOffset,
     * setCancelable, setFullscreen for the three settings Properties describes. config, props,
     * properties, options and a are the same Properties.
     */
    public static class Builder {

        private final Activity activity;
        public final Properties config = new Properties();
        public final Properties props = config;
        public final Properties a = config;
        public final Properties properties = config;
        public final Properties options = config;
        private View focusView;
        private Function2<? super FancyShowCaseView, ? super View, Unit> focusCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder attachTo(View view) {
            return focusOn(view);
        }

        public Builder setTarget(View view) {
            return focusOn(view);
        }

        public Builder mountOn(View view) {
            return focusOn(view);
        }

        public Builder c(View view) {
            return focusOn(view);
        }

        public Builder focusShape(FocusShape shape) {
            config.focusShape = shape;
            return this;
        }

        public Builder d() {
            return focusShape(FocusShape.ROUNDED_RECTANGLE);
        }

        public Builder prepare() {
            return d();
        }

        public Builder setup() {
            return d();
        }

        public Builder useDefaultFocus() {
            return d();
        }

        public Builder useRoundRectShape() {
            return d();
        }

        public Builder focusRoundRect() {
            return d();
        }

        public Builder useRoundedFocus() {
            return d();
        }

        public Builder focusCircle() {
            return d();
        }

        public Builder applyFocusShape() {
            return d();
        }

        public Builder applyDefaultFocusShape() {
            return d();
        }

        public Builder configure() {
            return d();
        }

        public Builder setModeAuto() {
            return d();
        }

        public Builder roundRect() {
            return d();
        }

        public Builder roundRectRadius(int radius) {
            config.roundRectRadius = radius;
            return this;
        }

        public Builder setOffset(int radius) {
            return roundRectRadius(radius);
        }

        public Builder closeOnTouch(boolean close) {
            config.closeOnTouch = close;
            return this;
        }

        public Builder setCancelable(boolean close) {
            return closeOnTouch(close);
        }

        public Builder enableTouchOnFocusedView(boolean enabled) {
            config.enableTouchOnFocusedView = enabled;
            return this;
        }

        public Builder setFullscreen(boolean enabled) {
            return enableTouchOnFocusedView(enabled);
        }

        public Builder customView(int layoutResId, OnViewInflateListener listener) {
            config.layoutResId = layoutResId;
            config.onShown = listener;
            return this;
        }

        public Builder setLayout(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        public Builder setContentLayout(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        public Builder setContent(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        public Builder addLayout(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        public Builder setLayoutRes(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        public Builder b(int layoutResId, OnViewInflateListener listener) {
            return customView(layoutResId, listener);
        }

        /** Custom layout, and a callback told of taps on the focused view: (showcase, focused view). */
        public Builder setContent(int layoutResId, Function2<? super FancyShowCaseView, ? super View, Unit> callback) {
            config.layoutResId = layoutResId;
            focusCallback = callback;
            return this;
        }

        public FancyShowCaseView build() {
            FancyShowCaseView view = new FancyShowCaseView(activity, config);
            view.focusView = focusView;
            view.focusCallback = focusCallback;
            return view;
        }

        public FancyShowCaseView a() {
            return build();
        }
    }
}
