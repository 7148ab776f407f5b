package app.lambda;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.bmi.ui2.TrackerBmiFragment;

import bmimodel.BmiOrder;

import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action a fragment runs after its interstitial (BaseFragment.withBaseActivity). Kind 13: the
 * BMI tracker's chart opens the analysis screen for the period it shows.
 */
public final class FragmentLambda implements Function0<Unit> {
    public final int kind;
    public final Object fragment;

    public FragmentLambda(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        TrackerBmiFragment tracker = (TrackerBmiFragment) this.fragment;
        BmiOrder order = tracker.getViewModel().orderRecord;
        if (order != null) {
            FragmentActivity activity = tracker.requireActivity();
            Intent intent = new Intent(activity, DetailAnalysisBmiActivity.class);
            intent.putExtra("bundle_order", order);
            tracker.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
