/*
 * Coroutine body launched by BmiDetailActionHandler code 5 once the activity is started. It shows
 * a BmiTypeFragment whose only argument, is_type_under_20, says whether the intent's age is below
 * 20. k builds a fresh copy for the given continuation, and j builds that copy and runs p with
 * Unit.
 */
package app.bmi.ui;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.bmi.dialog.BmiTypeFragment;
import bundle.CursorUtils;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import extensions.ViewExtensions;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowTypeDialogAction extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final WeightBmiDetailActivity activity;

    public ShowTypeDialogAction(WeightBmiDetailActivity weightBmiDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = weightBmiDetailActivity;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowTypeDialogAction(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        return ((ShowTypeDialogAction) k(obj, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        WeightBmiDetailActivity weightBmiDetailActivity = this.activity;
        // Age 19 gives true and age 20 gives false, the same cut-off the summary card uses. Here
        // the age comes from the activity's weight/BMI intent, not from a BmiInfo.
        boolean isType20 = weightBmiDetailActivity.getWeightBmiIntent().age < 20;
        int i2 = BmiTypeFragment.INITIAL_POSITION;
        BmiTypeFragment bmiTypeFragment = new BmiTypeFragment();

        // The fragment reads its mode from this single bundled Boolean.
        bmiTypeFragment.setArguments(CursorUtils.bundleOf(new Pair[]{new Pair("is_type_under_20", Boolean.valueOf(isType20))}));

        FragmentManager supportFragmentManager = weightBmiDetailActivity.getSupportFragmentManager();
        AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");

        // The tag is a fixed string rather than a class name, so any tag lookup of this dialog
        // must use that literal.
        bmiTypeFragment.show(supportFragmentManager, "TypeBmiDialogFragment");

        return Unit.INSTANCE;
    }
}
