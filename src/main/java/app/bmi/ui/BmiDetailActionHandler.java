/*
 * Turns one action code, fixed per instance, into one job on a WeightBmiDetailActivity. invoke
 * routes its argument by code: 0 takes an InfoKnowledge, 1–10 take a clicked View for handleClick,
 * 11–13 take a Boolean flag for handleState, 14 takes chart data, and any other code takes a
 * BmiInfo that fills the summary card. The activity's isTutorialShown field links the two halves.
 * Click codes 1, 3 and 4 set it before loading an interstitial. handleState's default branch reads
 * it later, so the click must come before the flag it reacts to.
 */
package app.bmi.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import rewarded.AdLoaderBase;
import app.eldaro.HistoryCallback;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.bmi2.BmiUtils;
import app.dialog.file.DeleteFileDialog;
import app.info.model.InfoKnowledge;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.collection.KotlinLambda;
import app.viewmodel.AdViewModel;
import model.BmiCategory;
import bmi.BmiInfo;
import app.chart.ChartData;
import color.ColorResolver;
import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import app.permission.DateFormatter;
import advice.AdviceIntentFactory;
import qn.ClickListener;
import app.ui.AppFactory;
import app.binding.LottieFrameBinding;
import app.binding.SimpleRowBinding;
import databinding.ActivityDetailWeightBmiBinding;
import lifecycle.LifecycleCoroutineScopes;
import views.ListUtils;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance serves exactly one action, so one handler is created per button or observer, each
 * with its own code.
 */
public final class BmiDetailActionHandler extends KotlinLambda implements ClickListener {
    /**
     * Picks the branch in invoke, handleClick and handleState. invoke has a branch for each of
     * codes 0–14, and every other value falls through to the BmiInfo branch.
     */
    public final int action;

    public final WeightBmiDetailActivity activity;

    public BmiDetailActionHandler(WeightBmiDetailActivity activity, int i) {
        super(1);

        this.action = i;

        this.activity = activity;
    }

    /**
     * Each branch first rejects a null view. invoke reaches this method only for codes 1–10, and
     * code 10 is the one that lands in the default branch.
     */
    public final void handleClick(View view) {
        switch (this.action) {
            case 1:
                AppUtils.checkParameterNotNull(view, "it");
                // Code 1 sets the flag to true, so a later true flag in handleState's default
                // branch hides the chart ad layout instead of opening advice.
                this.activity.isTutorialShown = true;
                this.activity.showInterstitial();
                this.activity.getViewModel();
                AdLoaderBase adLoaderBase = this.activity.rewardHelper;
                if (adLoaderBase != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase);

                    break;
                }
                // Reached only when rewardHelper was never assigned. The error names it, and the
                // interstitial is already requested by then.
                AppUtils.throwUninitialized("rewardHelper");

                throw null;
            case 2:
                AppUtils.checkParameterNotNull(view, "it");
                ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
                // The tag is DeleteFileDialog's simple class name, so any tag lookup of this
                // dialog must use the same name.
                dialog.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());

                break;
            case 3:
                AppUtils.checkParameterNotNull(view, "it");
                // Codes 3 and 4 clear the flag, so the same later true flag opens the advice
                // screen instead of hiding the ad layout.
                this.activity.isTutorialShown = false;
                this.activity.showInterstitial();
                this.activity.getViewModel();
                AdLoaderBase adLoaderBase2 = this.activity.rewardHelper;
                if (adLoaderBase2 != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase2);

                    break;
                }
                AppUtils.throwUninitialized("rewardHelper");

                throw null;
            case 4:
                AppUtils.checkParameterNotNull(view, "it");
                this.activity.isTutorialShown = false;
                this.activity.showInterstitial();
                this.activity.getViewModel();
                AdLoaderBase adLoaderBase3 = this.activity.rewardHelper;
                if (adLoaderBase3 != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase3);

                    break;
                }
                AppUtils.throwUninitialized("rewardHelper");

                throw null;
            case 5:
                AppUtils.checkParameterNotNull(view, "it");
                // launchWhenStarted holds the dialog back until the activity's lifecycle is at
                // least STARTED, so the type dialog is never shown on a stopped screen.
                LifecycleCoroutineScopes.lifecycleScope(this.activity).launchWhenStarted(new ShowTypeDialogAction(this.activity, null));

                break;
            case 6:
                AppUtils.checkParameterNotNull(view, "it");
                int i2 = DetailAdviceActivity.DEFAULT_VALUE;
                // The advice screen gets the advice text as tvDataAdvice shows it at click time.
                this.activity.startActivity(AdviceIntentFactory.newIntent(this.activity, null, null, ((ActivityDetailWeightBmiBinding) this.activity.getBinding()).tvDataAdvice.getText().toString(), null, 22));

                break;
            case 7:
                AppUtils.checkParameterNotNull(view, "it");
                // With no interstitial loaded, the error toast runs as a coroutine and no ad is
                // shown. Otherwise the loading state is shown first, and then the ad is shown with
                // a HistoryCallback built with 2 and the activity.
                if (this.activity.getAdHelper().interstitialAd == null) {
                    LifecycleCoroutineScopes.lifecycleScope(this.activity).launchWhenStarted(new ShowAdErrorAction(this.activity, null));

                    break;
                }
                this.activity.showInterstitial();
                this.activity.getAdHelper().showInterstitial(this.activity, new HistoryCallback(2, this.activity));

                break;
            case 8:
                AppUtils.checkParameterNotNull(view, "it");
                // When firstTimeToBmi is set, WeightBmiActivity is started before finish, so it is
                // the screen the user lands on.
                if (this.activity.firstTimeToBmi) {
                    int i3 = WeightBmiActivity.DEFAULT_VALUE;
                    this.activity.startActivity(new Intent(this.activity, WeightBmiActivity.class));
                }
                // The activity always finishes on back, whether or not the BMI screen was started.
                this.activity.finish();


                break;
            case 9:
                AppUtils.checkParameterNotNull(view, "it");
                int i4 = WeightBmiDetailActivity.defaultValue;
                WeightBmiDetailActivity activity2 = this.activity;
                activity2.getClass();
                // The report-share step runs in the lifecycle scope and waits until the activity
                // is started, like code 5.
                LifecycleCoroutineScopes.lifecycleScope(activity2).launchWhenStarted(new BmiReportShareLauncher(activity2, null));

                break;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                int i5 = AddRecordBmiActivity.DEFAULT_VALUE;
                // Only code 10 reaches this branch through invoke. It opens the add-record screen,
                // built from the activity's current weight/BMI intent.
                this.activity.startActivity(AppFactory.addRecordBmiIntent(this.activity, this.activity.getWeightBmiIntent(), false, 4));

                break;
        }
    }

    /**
     * A null flag fails the not-null check, and the message names the flag: isShowLoading for 11,
     * isLoadingFailed for 12, shouldShow otherwise.
     */
    public final void handleState(Boolean shouldShow) {
        switch (this.action) {
            case 11:
                AppUtils.checkNotNullMessage(shouldShow, "isShowLoading");
                // True shows a fresh LoadingDialogFragment. False shows nothing and instead asks
                // the view model to post a refresh event.
                if (shouldShow.booleanValue()) {
                    ViewBindingDialogFragment<?> dialog = new LoadingDialogFragment();
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
                    // The tag is the loading dialog's simple class name.
                    dialog.show(supportFragmentManager, LoadingDialogFragment.class.getSimpleName());

                    break;
                }
                int i = WeightBmiDetailActivity.defaultValue;
                WeightBmiDetailActivity activity = this.activity;
                activity.getViewModel().postRefreshEvent();

                break;
            case 12:
                AppUtils.checkNotNullMessage(shouldShow, "isLoadingFailed");
                // Only true acts: it shows the cannot-load toast, calls onAdFailed, then resets
                // the ad states. False leaves everything as it is.
                if (shouldShow.booleanValue()) {
                    WeightBmiDetailActivity activity2 = this.activity;
                    CollectionUtils.showToast(activity2, R.string.label_str68_cannot_load_ad);
                    int i2 = WeightBmiDetailActivity.defaultValue;
                    activity2.onAdFailed();
                    activity2.getViewModel().resetAdStates();

                    break;
                }
                break;
            default:
                AppUtils.checkNotNullMessage(shouldShow, "shouldShow");
                // Only true acts. The branch depends on isTutorialShown as last set by click codes
                // 1, 3 or 4, and the ad states are reset after either branch.
                if (shouldShow.booleanValue()) {
                    if (this.activity.isTutorialShown) {
                        ((SharedPrefStore) this.activity.getSharePref()).edit().putBoolean("reward_chart_line_bmi", false).apply();
                        WeightBmiDetailActivity activity3 = this.activity;
                        ListUtils.setAdVisibility(((ActivityDetailWeightBmiBinding) activity3.getBinding()).layoutAds, "binding.layoutAds.root", 8);
                    } else {
                        this.activity.openAdviceScreen();
                    }
                    this.activity.getViewModel().resetAdStates();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 11:
                handleState((Boolean) obj);

                break;
            case 12:
                handleState((Boolean) obj);

                break;
            case 13:
                handleState((Boolean) obj);

                break;
            case 1:
                handleClick((View) obj);

                break;
            case 2:
                handleClick((View) obj);

                break;
            case 3:
                handleClick((View) obj);

                break;
            case 4:
                handleClick((View) obj);

                break;
            case 5:
                handleClick((View) obj);

                break;
            case 6:
                handleClick((View) obj);

                break;
            case 7:
                handleClick((View) obj);

                break;
            case 8:
                handleClick((View) obj);

                break;
            case 9:
                handleClick((View) obj);

                break;
            case 10:
                handleClick((View) obj);

                break;
            case 0: {
                InfoKnowledge it = (InfoKnowledge) obj;
                AppUtils.checkParameterNotNull(it, "it");
                int i = WeightBmiDetailActivity.defaultValue;
                // The interstitial loading state is hidden before the follow-up action runs. That
                // action gets code 10 and the received InfoKnowledge.
                this.activity.hideInterstitialLoading();
                this.activity.runAction(new ActionLambda(this.activity, 10, it));

                break;
            }
            case 14:
                ChartData chartData = (ChartData) obj;
                // Null chart data draws nothing and simply returns Unit.
                if (chartData != null) {
                    WeightBmiDetailActivity activity = this.activity;
                    LineChart chartBmi = ((ActivityDetailWeightBmiBinding) activity.getBinding()).chartBmi;
                    AppUtils.checkNotNullMessage(chartBmi, "binding.chartBmi");

                    Collection collection = chartData.yEntries;
                    float f = chartData.getYRange();

                    // The chart gets the x entries, the y entries, the x range and the y range
                    // that getYRange computed.
                    AppUtils.setupLineChart(chartBmi, chartData.xEntries, collection, chartData.xRange, f);

                    return unit;
                }

                break;
            default:
                BmiInfo bmiInfo = (BmiInfo) obj;
                if (bmiInfo != null) {
                    WeightBmiDetailActivity activity2 = this.activity;
                    int i = WeightBmiDetailActivity.defaultValue;
                    activity2.getClass();
                    // The age cut-off is at 20. Age 20 uses the adult table and age 19 the child
                    // table, for the same BMI value.
                    BmiCategory classifyDetail = bmiInfo.age >= 20 ? BmiUtils.classifyAdult(bmiInfo.bmi) : BmiUtils.classifyChild(bmiInfo.bmi);
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvStateChartDetail.setText(activity2.getString(classifyDetail.labelRes));
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvStateChartDetail.setTextColor(ColorResolver.resolveColor(activity2, classifyDetail.colorRes));
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvValue.setTextColor(ColorResolver.resolveColor(activity2, classifyDetail.colorRes));
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvStateChartDetail.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(activity2, BmiUtils.getColor(classifyDetail.labelRes))));
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvDateChartDetail.setText(DateFormatter.formatTime(bmiInfo.date, "dd-MM-yyyy"));
                    ((ActivityDetailWeightBmiBinding) activity2.getBinding()).tvValue.setText(String.valueOf(BmiUtils.roundToOneDecimal(bmiInfo.bmi)));

                    return unit;
                }
                break;
        }
        return unit;
    }
}
