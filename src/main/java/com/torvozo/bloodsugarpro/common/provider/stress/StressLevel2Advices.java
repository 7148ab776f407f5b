/*
 * Builds the fixed list of four advice cards for the second stress level. Each card has a title
 * string, a content string, an image asset, a color string and a boolean. The shared INSTANCE
 * takes no arguments, and every call creates new lists and card objects, so callers do not share
 * them.
 */
package com.torvozo.bloodsugarpro.common.provider.stress;

import app.bloodsugar.detail.CollectionUtils;
import app.util.collection.KotlinLambda;

import com.blood.sugar.diabetes.tracker.R;

import functional.NoArgFunction;

public final class StressLevel2Advices extends KotlinLambda implements NoArgFunction {
    /**
     * Single shared instance. The 0 passed as arity matches invoke taking no arguments.
     */
    public static final StressLevel2Advices INSTANCE = new StressLevel2Advices(0);

    // "false, 4, null" calls the default-argument constructor, so the third parameter keeps its default
    @Override
    public final Object invoke() {
        return CollectionUtils.asList(new StressAdvice[]{new StressAdvice(CollectionUtils.asList(new StressAdvice.AdviceDisplay[]{new StressAdvice.AdviceDisplay(R.string.label_str68_title_advice_stress_2_2, StressAdvice.AdviceDisplayType.TYPE_TEXT_TITLE),
                new StressAdvice.AdviceDisplay(R.string.label_str68_content_advice_stress_2_2, StressAdvice.AdviceDisplayType.TYPE_TEXT_CONTENT),
                new StressAdvice.AdviceDisplay("file:///android_asset/images/stress_advice/iv_advice_stress_2_2.png", StressAdvice.AdviceDisplayType.TYPE_DRAWABLE)}), "#F3CCFF", false, 4, null), new StressAdvice(CollectionUtils.asList(new StressAdvice.AdviceDisplay[]{new StressAdvice.AdviceDisplay(R.string.label_str68_title_advice_stress_2_3, StressAdvice.AdviceDisplayType.TYPE_TEXT_TITLE),
                new StressAdvice.AdviceDisplay(R.string.label_str68_content_advice_stress_2_3, StressAdvice.AdviceDisplayType.TYPE_TEXT_CONTENT),
                new StressAdvice.AdviceDisplay("file:///android_asset/images/stress_advice/iv_advice_stress_2_3.png", StressAdvice.AdviceDisplayType.TYPE_DRAWABLE)}), "#CEEDC7", false, 4, null), new StressAdvice(CollectionUtils.asList(new StressAdvice.AdviceDisplay[]{new StressAdvice.AdviceDisplay(R.string.label_str68_title_advice_stress_2_4, StressAdvice.AdviceDisplayType.TYPE_TEXT_TITLE),
                new StressAdvice.AdviceDisplay(R.string.label_str68_content_advice_stress_2_4, StressAdvice.AdviceDisplayType.TYPE_TEXT_CONTENT),
                new StressAdvice.AdviceDisplay("file:///android_asset/images/stress_advice/iv_advice_stress_2_4.png", StressAdvice.AdviceDisplayType.TYPE_DRAWABLE)}), "#B4E4FF", true), new StressAdvice(CollectionUtils.asList(new StressAdvice.AdviceDisplay[]{new StressAdvice.AdviceDisplay(R.string.label_str68_title_advice_stress_2_5, StressAdvice.AdviceDisplayType.TYPE_TEXT_TITLE),
                new StressAdvice.AdviceDisplay(R.string.label_str68_content_advice_stress_2_5, StressAdvice.AdviceDisplayType.TYPE_TEXT_CONTENT),
                new StressAdvice.AdviceDisplay("file:///android_asset/images/stress_advice/iv_advice_stress_2_5.png", StressAdvice.AdviceDisplayType.TYPE_DRAWABLE)}), "#FFFFE8", false, 4, null)});
    }

    public StressLevel2Advices(int arity) {
        super(arity);
    }
}
