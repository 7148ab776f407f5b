/*
 * Acts as a one-argument callback for the BMI screen, where actionIndex chooses how f treats its
 * argument: as a label string, a BmiOrder or a clicked view. An order is turned into a range label
 * for the view model's query. A click either closes the screen or flips the stored age mode and
 * posts WeightBmiEvent on the EventBus.
 */
package tellavia;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import common.AppUtils;
import events.WeightBmiEvent;
import app.prefs.SharedPrefStore;
import databinding.WeightBmiBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;

import qn.l_2;

import app.util.collection.j_2;

import org.greenrobot.eventbus.EventBus;

import bmimodel.BmiOrder;

import timeformat.TimeUtils;
import kotlin.Unit;

public final class WeightBmiAction extends j_2 implements l_2
{
    public final WeightBmiActivity activity;
    public final int actionIndex;
    
    public WeightBmiAction(final WeightBmiActivity activity, final int n) {
        super(1);
        this.actionIndex = n;
        this.activity = activity;
    }
    
    public final void onViewClick(final View view) {
        final WeightBmiEvent instance = WeightBmiEvent.INSTANCE;
        final int actionIndex = this.actionIndex;
        final WeightBmiActivity activity = this.activity;
        // Only 0 closes the screen; 1 and every other index, including the 2 that f sends here,
        // flip the age setting.
        switch (actionIndex) {
            default: {
                // Reads the current flag and writes its negation, so true becomes false and back
                // again. apply updates the in-memory preferences at once, so later reads, such as
                // any in updateAgeMode, already see the new value.
                AppUtils.checkParameterNotNull(view, "it");
                ((SharedPrefStore)activity.getSharedPrefs()).editor().putBoolean("over_20_years_old", !((SharedPrefStore)activity.getSharedPrefs()).isOver20YearsOld()).apply();
                activity.updateAgeMode();
                // Posted after the activity has updated, so subscribers run with the new flag
                // already stored.
                EventBus.getDefault().post(instance);
                break;
            }
            case 1: {
                AppUtils.checkParameterNotNull(view, "it");
                ((SharedPrefStore)activity.getSharedPrefs()).editor().putBoolean("over_20_years_old", !((SharedPrefStore)activity.getSharedPrefs()).isOver20YearsOld()).apply();
                activity.updateAgeMode();
                EventBus.getDefault().post(instance);
                break;
            }
            case 0: {
                AppUtils.checkParameterNotNull(view, "it");
                activity.finish();
                break;
            }
        }
    }
    
    @Override
    public final Object f(final Object order) {
        final kotlin.Unit instance = Unit.INSTANCE;
        final int actionIndex = this.actionIndex;
        final WeightBmiActivity activity = this.activity;
        switch (actionIndex) {
            // Index 3 expects a String and shows it as the range text.
            case 3: {
                ((WeightBmiBinding)activity.getBinding()).rangeText.setText((String)order);
                break;
            }
            // Every index not listed here treats the argument as a BmiOrder.
            default: {
                final BmiOrder bmiOrder = (BmiOrder)order;
                final int u = WeightBmiActivity.DEFAULT_FLAG;
                final MutableLiveData mutableQuery = activity.getViewModel().mutableQuery;
                final int type = bmiOrder.type;
                String s;
                // Type 1 maps to all time, 2 to this month and 3 to this week. Any other type
                // shows start and end as dd/MM/yyyy joined by " - ".
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            s = pp.d_2.i(TimeUtils.formatTimeEnglish(bmiOrder.startTime, "dd/MM/yyyy"), " - ", TimeUtils.formatTimeEnglish(bmiOrder.endTime, "dd/MM/yyyy"));
                        }
                        else {
                            s = activity.getString(R.string.label_str68_this_week);
                        }
                    }
                    else {
                        s = activity.getString(R.string.label_str68_this_month);
                    }
                }
                else {
                    s = activity.getString(R.string.label_str68_all_time);
                }
                // LiveData.setValue must run on the main thread, so orders must reach f there.
                mutableQuery.setValue(s);
                break;
            }
            // Indexes 0, 1 and 2 all expect a View.
            case 1: {
                this.onViewClick((View)order);
                break;
            }
            case 0: {
                this.onViewClick((View)order);
                break;
            }
            case 2: {
                this.onViewClick((View)order);
                break;
            }
        }
        return instance;
    }
}
