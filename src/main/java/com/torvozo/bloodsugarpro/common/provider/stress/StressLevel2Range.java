/*
 * Builds the advice range for the second stress level. It combines an IntRange taken from a lazily
 * held stress range, a lead advice made of only a title and a content string, and a list from
 * StressDefaults. Each call makes a new lead advice.
 */
package com.torvozo.bloodsugarpro.common.provider.stress;

import app.bloodsugar.detail.CollectionUtils;
import app.stress.StressDefaults;
import app.stress.StressRangeLookup;
import app.util.collection.KotlinLambda;

import com.blood.sugar.diabetes.tracker.R;

import java.util.List;

import stress.StressRange;
import functional.NoArgFunction;
import kotlin.ranges.IntRange;

public final class StressLevel2Range extends KotlinLambda implements NoArgFunction {
    /**
     * Shared instance, with arity 0 for a call that takes no arguments.
     */
    public static final StressLevel2Range INSTANCE = new StressLevel2Range(0);

    @Override
    public final Object invoke() {
        // MEDIUM_LAZY supplies the range and THIRD_LAZY the list. Either cast throws
        // ClassCastException if the held value has another type. The lead card uses the 2_1
        // strings, carries no image and shares its color string with the other levels' lead cards.
        return new StressAdviceRange((IntRange) ((StressRange) StressRangeLookup.MEDIUM_LAZY.getValue()).range.getValue(), new StressAdvice(CollectionUtils.asList(new StressAdvice.AdviceDisplay[]{new StressAdvice.AdviceDisplay(R.string.label_str68_title_advice_stress_2_1, StressAdvice.AdviceDisplayType.TYPE_TEXT_TITLE), new StressAdvice.AdviceDisplay(R.string.label_str68_content_advice_stress_2_1, StressAdvice.AdviceDisplayType.TYPE_TEXT_CONTENT)}), "#F3EBC3", false, 4, null), (List) StressDefaults.THIRD_LAZY.getValue());
    }

    public StressLevel2Range(int arity) {
        super(arity);
    }
}
