/*
 * Supplies StressInfoDialog content as a no-argument function selected by index. Index 0 builds
 * eight TextContent items: four numbered stress labels of type 1, each followed by its content
 * string of type 2. Index 1 yields the dp20 dimension in pixels and any other index the dp8 one,
 * or 0 when the dialog has no context.
 */
package app.dialogs;

import android.content.Context;

import app.bloodsugar.detail.CollectionUtils;
import app.util.collection.KotlinLambda;

import com.blood.sugar.diabetes.tracker.R;

import functions.Function0;

public final class StressContentLambda extends KotlinLambda implements Function0 {
    public final int index;
    public final StressInfoDialog fragment;

    public StressContentLambda(StressInfoDialog stressInfoDialog, int i) {
        super(0);
        this.index = i;
        this.fragment = stressInfoDialog;
    }

    /**
     * getContext comes from the Hilt base class and is null when no host context exists and the
     * fallback is off; that case returns 0 instead of a dimension lookup.
     */
    public final Integer getSpacing() {
        int r5 = this.index;
        HiltBindingDialogFragment stressInfoDialog = this.fragment;
        Integer valueOf;
        // E.g. index 1 returns the pixel size of dp20, while index 5 reaches default and returns
        // that of dp8.
        switch (r5) {
            case 1:
                final Context context = stressInfoDialog.getContext();
                if (context != null) {
                    valueOf = CollectionUtils.getDimensionPixelSize(context, R.dimen.dp20);
                } else {
                    valueOf = 0;
                }
                return valueOf;
            default:
                final Context context2 = stressInfoDialog.getContext();
                if (context2 != null) {
                    valueOf = CollectionUtils.getDimensionPixelSize(context2, R.dimen.dp8);
                } else {
                    valueOf = 0;
                }
                return valueOf;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                StressInfoDialog stressInfoDialog = this.fragment;
                // getString needs the fragment attached, otherwise it throws
                // IllegalStateException; the list order is fixed as label 1, content 1, label 2
                // and so on.
                return CollectionUtils.listOf(new TextContent[]{
                        new TextContent(1, stressInfoDialog.getString(R.string.label_str68_stress_label_1)),
                        new TextContent(2, stressInfoDialog.getString(R.string.label_str68_stress_content_1)),
                        new TextContent(1, stressInfoDialog.getString(R.string.label_str68_stress_label_2)),
                        new TextContent(2, stressInfoDialog.getString(R.string.label_str68_stress_content_2)),
                        new TextContent(1, stressInfoDialog.getString(R.string.label_str68_stress_label_3)),
                        new TextContent(2, stressInfoDialog.getString(R.string.label_str68_stress_content_3)),
                        new TextContent(1, stressInfoDialog.getString(R.string.label_str68_stress_label_4)),
                        new TextContent(2, stressInfoDialog.getString(R.string.label_str68_stress_content_4))
                });
            case 1:
                return this.getSpacing();
            default:
                return this.getSpacing();
        }
    }
}
