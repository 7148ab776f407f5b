/*
 * Builds the stress advice screen out of views created in code. render clears a container and
 * refills it with a stress state card, an optional tinted header and one colored bubble per
 * advice. addDisplays turns each advice's display items into title text, content text or a
 * Glide-loaded image. Sizes, the context and the target container come from delegates built
 * through StressDimens. The constructor only stores its inputs and shows one root of the binding,
 * and nothing is drawn until render is called. The boolean passed to render switches between a
 * compact card that fills its parent and an expanded layout with header and bubbles.
 */
package com.torvozo.bloodsugarpro.common.provider.stress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.bloodsugar.detail.CollectionUtils;
import app.stress.StressDimens;
import app.stress.StressRangeLookup;
import app.binding.AdviceStateBinding;
import app.binding.EmptyStateBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import color.ColorResolver;
import lazy.LazyValue;
import stress.StressRange;
import stress.StressState;
import records.BloodPressureRecord;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one advice screen's inputs. A null adviceRange makes render do nothing, and a null
 * stressResult skips the state card.
 */
public final class StressAdviceViews {
    public final AdviceStateBinding binding;
    public final StressAdviceRange adviceRange;
    public final boolean useScrollLayout;
    public final BloodPressureRecord stressResult;
    /**
     * Each delegate wraps a StressDimens that gets this instance and a selector number. Users read
     * it through getValue and cast it: Number for sizes, Context for the context, LinearLayout for
     * the container.
     */
    public final LazyValue spacing$delegate;
    public final LazyValue titleTextSize$delegate;
    public final LazyValue contentTextSize$delegate;
    public final LazyValue context$delegate;
    /**
     * Cast to LinearLayout in render: the view that render clears and then fills.
     */
    public final LazyValue container$delegate;

    public StressAdviceViews(AdviceStateBinding binding, StressAdviceRange adviceRange,
                             boolean useScrollLayout, BloodPressureRecord stressResult) {
        this.binding = binding;
        this.adviceRange = adviceRange;
        this.useScrollLayout = useScrollLayout;
        this.stressResult = stressResult;

        this.spacing$delegate = new LazyValue(new StressDimens(this, 1));
        this.titleTextSize$delegate = new LazyValue(new StressDimens(this, 4));
        this.contentTextSize$delegate = new LazyValue(new StressDimens(this, 3));
        this.context$delegate = new LazyValue(new StressDimens(this, 0));
        this.container$delegate = new LazyValue(new StressDimens(this, 2));

        // A true useScrollLayout shows the binding's tertiaryView, cast to NestedScrollView;
        // otherwise secondaryView, cast to LinearLayout, is shown. 0 is View.VISIBLE, and the
        // other root's visibility is left unchanged.
        View rootView;
        if (useScrollLayout) {
            rootView = (NestedScrollView) binding.tertiaryView;
        } else {
            rootView = (LinearLayout) binding.secondaryView;
        }
        rootView.setVisibility(0);
    }

    public final Context getContext() {
        return (Context)this.context$delegate.getValue();
    }

    /**
     * Spacing in pixels as an int, used whole, halved or doubled below; for example 16 gives
     * vertical text padding 8 and a header top margin 32.
     */
    public final int getSpacing() {
        return ((Number)this.spacing$delegate.getValue()).intValue();
    }

    /**
     * Appends one child view to container for each display item of advice, in list order, without
     * clearing the container first. render calls it for the header's inner LinearLayout and for
     * each bubble. Items of any other display type add nothing. With allowMultiline false, titles
     * and content are capped at three lines ending in an ellipsis.
     */
    public final void addDisplays(StressAdvice advice, LinearLayout container, boolean allowMultiline) {
        for (StressAdvice.AdviceDisplay display : advice.getData()) {
            switch (display.getDisplayType()) {
                case TYPE_TEXT_TITLE:
                    Integer stringRes = display.getSourceInt();
                    // A null string resource id drops the title rather than adding an empty view.
                    if (stringRes != null) {
                        int resId = stringRes;
                        Context context = this.getContext();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text takes the full
                        // container width and its height follows the text.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        TextView titleText = new TextView(context);
                        titleText.setLayoutParams(params);
                        // Unit 0 is pixels, so the size from the delegate is applied without
                        // further scaling.
                        titleText.setTextSize(0, ((Number)this.titleTextSize$delegate.getValue()).floatValue());
                        // Horizontal padding is the full spacing and vertical padding is half of
                        // it; spacing 20 gives 20, 10, 20, 10.
                        titleText.setPadding(this.getSpacing(), this.getSpacing() / 2,
                                this.getSpacing(), this.getSpacing() / 2);
                        if (!allowMultiline) {
                            titleText.setMaxLines(3);
                            titleText.setEllipsize(TextUtils.TruncateAt.END);
                        }

                        String titleString = titleText.getContext().getString(resId);
                        titleText.setText(titleString);
                        container.addView((View)titleText);
                    }
                    break;
                case TYPE_TEXT_CONTENT:
                    Integer contentRes = display.getSourceInt();
                    if (contentRes != null) {
                        int resId = contentRes;
                        Context context = this.getContext();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        TextView contentText = new TextView(context);
                        contentText.setLayoutParams(params);
                        contentText.setTextSize(0, ((Number)this.contentTextSize$delegate.getValue()).floatValue());
                        contentText.setPadding(this.getSpacing(), this.getSpacing() / 2,
                                this.getSpacing(), this.getSpacing() / 2);
                        String contentString = contentText.getContext().getString(resId);
                        contentText.setText(contentString);
                        // In the capped mode, content also gets a minimum height of the _70sdp
                        // dimension, so short texts still keep at least that block height.
                        if (!allowMultiline) {
                            contentText.setMaxLines(3);
                            contentText.setEllipsize(TextUtils.TruncateAt.END);
                            Context screenContext = contentText.getContext();
                            int minHeight = CollectionUtils.dimenPixelSize(screenContext, R.dimen._70sdp);
                            contentText.setMinHeight(minHeight);
                        }

                        container.addView((View)contentText);
                    }
                    break;
                case TYPE_DRAWABLE:
                    String source = display.getSource();
                    Context context = this.getContext();
                    ImageView imageView = new ImageView(context);
                    Context imageContext = imageView.getContext();
                    // Width is the display width in pixels, not the container width, and the
                    // height wraps the content.
                    int screenWidth = imageContext.getResources().getDisplayMetrics().widthPixels;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, -2);
                    // Gravity 1 is CENTER_HORIZONTAL within the vertical container.
                    params.gravity = 1;
                    imageView.setLayoutParams(params);
                    // adjustViewBounds lets the wrapped height follow the loaded image's aspect
                    // ratio.
                    imageView.setAdjustViewBounds(true);
                    // Glide loads the source asynchronously, so the view may be attached before
                    // its image arrives.
                    RequestManager requestManager = Glide.with(this.getContext());
                    requestManager.asDrawable().load(source).into(imageView);
                    container.addView((View)imageView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the container contents, removing all earlier children first, so it can be called
     * again to refresh. addMargin true gives the expanded layout: a state card that wraps its
     * content, then the header and the advice bubbles. False gives only the state card at full
     * parent height. A missing view in either inflated layout throws NullPointerException naming
     * that view's resource.
     */
    public final void render(boolean addMargin) {
        // Returns before clearing, so a null range leaves whatever the container already shows.
        if (this.adviceRange == null) {
            return;
        }
        ((LinearLayout)this.container$delegate.getValue()).removeAllViews();

        // The state card (and header when expanded) comes first; the advice bubbles follow it.
        stateViews:
        if (this.stressResult != null) {
            // Inflated with no parent, so its layout params are set by hand before it is added.
            View itemView = LayoutInflater.from(this.getContext())
                    .inflate(R.layout.item_stress_state_advice, null, false);
            // cslAvgId holds the id being looked up at each step. When a lookup fails, control
            // falls through to the throw below with the name of the first missing view.
            int cslAvgId = R.id.cslAVG;
            LinearLayout cslAVG = (LinearLayout)ViewBindings.findChildViewById(itemView, R.id.cslAVG);
            if (cslAVG != null) {
                cslAvgId = R.id.imageState;
                ImageView imageState = (ImageView)ViewBindings.findChildViewById(itemView, R.id.imageState);
                if (imageState != null) {
                    cslAvgId = R.id.tvAvgInput;
                    SizeTextView36 tvAvgInput = (SizeTextView36)ViewBindings.findChildViewById(itemView, R.id.tvAvgInput);
                    if (tvAvgInput != null) {
                        cslAvgId = R.id.tvStressState;
                        SizeTextView16Run tvStressState = (SizeTextView16Run)ViewBindings.findChildViewById(itemView, R.id.tvStressState);
                        if (tvStressState != null) {
                            EmptyStateBinding dataBinding = new EmptyStateBinding((ConstraintLayout)itemView,
                                    cslAVG, imageState, tvAvgInput, tvStressState, (int)2);
                            View root = dataBinding.getConstraintRoot();
                            // Height is WRAP_CONTENT in the expanded layout and MATCH_PARENT in
                            // the compact one.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, addMargin ? -2 : -1);
                            params.setMargins(0, 0, 0, 0);
                            root.setLayoutParams((android.view.ViewGroup.LayoutParams)params);

                            kotlin.Lazy rangesDelegate = StressRangeLookup.rangesDelegate;
                            // The range is found from the record's stress value, and its state
                            // supplies the label, the colors and the image used below.
                            StressRange stressRange = StressRangeLookup.findRangeFor(this.stressResult.stress);
                            StressState stressState = stressRange.stressState;
                            int drawableRes;
                            // The image is chosen by comparing the state's string id with the low,
                            // medium and high labels. A state with any other id keeps the layout's
                            // own image.
                            if (stressState.stateStrId == R.string.label_str68_low) {
                                drawableRes = R.drawable.bg_stress_low;
                                imageState.setImageResource(drawableRes);
                            } else if (stressState.stateStrId == R.string.label_str68_title_medium) {
                                drawableRes = R.drawable.bg_stress_medium;
                                imageState.setImageResource(drawableRes);
                            } else if (stressState.stateStrId == R.string.label_str68_high) {
                                drawableRes = R.drawable.bg_stress_high;
                                imageState.setImageResource(drawableRes);
                            }

                            // The stress number is shown as plain text, so 42 becomes "42",
                            // colored with the state's main color.
                            String avgText = String.valueOf(this.stressResult.stress);
                            tvAvgInput.setText(avgText);
                            Context stateContext = this.getContext();
                            int avgColor = ColorResolver.getColor(stateContext, stressState.color);
                            tvAvgInput.setTextColor(avgColor);
                            Context textContext = this.getContext();
                            String stateText;
                            if (textContext != null) {
                                int stateStrId = stressState.stateStrId;
                                stateText = textContext.getString(stateStrId);
                            } else {
                                stateText = null;
                            }

                            tvStressState.setText((CharSequence)stateText);
                            Context tintContext = this.getContext();
                            ColorStateList tintList;
                            if (tintContext != null) {
                                int tintColor = ColorResolver.getColor(tintContext, stressState.colorBackground);
                                tintList = ColorStateList.valueOf(tintColor);
                            } else {
                                tintList = null;
                            }

                            // The label's background is tinted with the state's background color,
                            // while its text uses the state's main color.
                            tvStressState.setBackgroundTintList(tintList);
                            Context textColorContext = this.getContext();
                            int stateColor = ColorResolver.getColor(textColorContext, stressState.color);
                            tvStressState.setTextColor(stateColor);
                            ((LinearLayout)this.container$delegate.getValue())
                                    .addView((View)dataBinding.getConstraintRoot());
                            // Only the expanded layout adds the header. Its missing-view handling
                            // matches the state card's, with the id tracked in constraintId.
                            if (addMargin) {
                                StressAdvice header = this.adviceRange.getHeader();
                                LayoutInflater inflater = LayoutInflater.from(this.getContext());
                                View inflatedView = inflater
                                        .inflate(R.layout.item_stress_advice_header_new, null, false);
                                int constraintId = R.id.constraint_content;
                                ConstraintLayout constraintContent = (ConstraintLayout)
                                        ViewBindings.findChildViewById(inflatedView, R.id.constraint_content);
                                if (constraintContent != null) {
                                    constraintId = R.id.img_triangle;
                                    ImageView imgTriangle = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.img_triangle);
                                    if (imgTriangle != null) {
                                        constraintId = R.id.ln_advice_stress;
                                        LinearLayout lnAdviceStress = (LinearLayout)
                                                ViewBindings.findChildViewById(inflatedView, R.id.ln_advice_stress);
                                        if (lnAdviceStress != null) {
                                            AdviceStateBinding frameBinding = new AdviceStateBinding(
                                                    (FrameLayout)inflatedView,
                                                    constraintContent, imgTriangle, lnAdviceStress);
                                            View frameRoot = frameBinding.getFrameRoot();
                                            LinearLayout.LayoutParams frameParams =
                                                    new LinearLayout.LayoutParams(-1, -2);
                                            // The header sits twice the spacing below the card and
                                            // one spacing above the first bubble; spacing 16 gives
                                            // 32 and 16.
                                            frameParams.setMargins(0, this.getSpacing() * 2,
                                                    0, this.getSpacing());
                                            frameRoot.setLayoutParams(
                                                    (android.view.ViewGroup.LayoutParams)frameParams);
                                            Drawable background = lnAdviceStress.getBackground();
                                            if (background != null) {
                                                // The inner background and the triangle both take
                                                // the header color. A missing background is left
                                                // untinted.
                                                background.setTint(header.getColorInt());
                                            }

                                            // SRC_ATOP paints the color only over the triangle's
                                            // opaque pixels, so the triangle keeps its shape.
                                            imgTriangle.setColorFilter(header.getColorInt(),
                                                    PorterDuff.Mode.SRC_ATOP);
                                            ((LinearLayout)this.container$delegate.getValue())
                                                    .addView(frameBinding.getFrameRoot());
                                            this.addDisplays(header, lnAdviceStress, true);
                                            // On success this leaves the labeled block and skips
                                            // the throw that follows the nested checks.
                                            break stateViews;
                                        }
                                    }
                                }

                                // Reached only when a header view is missing; the message names
                                // the resource of the id being sought.
                                String missingId = inflatedView.getResources()
                                        .getResourceName(constraintId);
                                throw new NullPointerException(
                                        "Missing required view with ID: ".concat(missingId));
                            } else {
                                // The compact layout is complete after the card, so the block is
                                // left without adding a header.
                                break stateViews;
                            }
                        }
                    }
                }
            }

            // Reached only when a state card view is missing.
            String missingId = itemView.getResources().getResourceName(cslAvgId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // In the compact layout render ends here, so no bubbles are added whether or not a state
        // card was drawn.
        if (!addMargin) {
            return;
        }

        // Each advice gets its own vertical bubble, in list order and one spacing apart, padded
        // with half the spacing on top and the full spacing elsewhere.
        for (StressAdvice advice : this.adviceRange.getAdvices()) {
            int colorInt = advice.getColorInt();
            ViewGroup mainContainer = (ViewGroup)this.container$delegate.getValue();
            LinearLayout bubble = new LinearLayout(this.getContext());
            LinearLayout.LayoutParams bubbleParams =
                    new LinearLayout.LayoutParams(-1, -2);
            bubbleParams.setMargins(0, 0, 0, this.getSpacing());
            bubble.setLayoutParams((android.view.ViewGroup.LayoutParams)bubbleParams);
            bubble.setPadding(this.getSpacing(), this.getSpacing() / 2,
                    this.getSpacing(), this.getSpacing());
            bubble.setOrientation(1);
            mainContainer.addView((View)bubble);
            bubble.setBackgroundResource(R.drawable.bg_bubble);
            Drawable startDrawable = bubble.getBackground();
            if (startDrawable != null) {
                // mutate gives this bubble its own drawable state, so tinting one bubble does not
                // recolor others that use the bg_bubble resource.
                startDrawable.mutate().setTint(colorInt);
            }

            // Bubble content is added with no line cap.
            this.addDisplays(advice, bubble, true);
        }
    }
}
