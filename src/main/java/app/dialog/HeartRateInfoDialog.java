/*
 * Shows a dialog with two tabbed pages, resting and exercise, paged by a ViewPager2 and labelled
 * by a TabLayout, along with the user's gender and age. createBinding inflates and checks the
 * layout first. initData then reads age, gender and mode from the fragment arguments, builds both
 * pages from the age, wires the adapter and the tab mediator, and fills the text views.
 * initListeners hooks up the got-it button. initData relies on getBinding() already holding the
 * binding from createBinding, and reads age before creating the pages because both pages are built
 * from it.
 */
package app.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.TabFragmentAdapter;

import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import bindings.HeartRateInfoBinding;

import app.core.callbacks.CallbackDispatcher;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.ui.AppFactory;

import app.base.fragment.BaseFragment;

import app.ui.handlers.ClickDispatcher;
import handlers.DelayedAction;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

import app.bloodpressure.task.AppUtils;

import views.ViewBindings;

public final class HeartRateInfoDialog extends ViewBindingDialogFragment<HeartRateInfoBinding> {
    
    /**
     * Tab titles in page order, resting at index 0 and exercise at index 1, filled in initData.
     */
    public ArrayList labels;
    public static final int DEFAULT_VALUE2 = 0;
    /** Class-init reads of the callers; no meaning of their own. */
    public static final int DEFAULT_STATE = 0;
    public static final int $r8$clinit = 0;
    
    /**
     * Read from "arg_gender" in initData and defaults to 0 when no argument was given.
     */
    public int gender = 0;
    
    /**
     * The two page fragments in tab order. It is null until initData runs, which is why each read
     * checks it before use.
     */
    public ArrayList tabFragments;
    
    public int age = 0;
    
    public TabFragmentAdapter viewPagerAdapter;
    
    /**
     * Holds 998 until initData reads "arg_mode", which also falls back to 998 when the argument or
     * the bundle is missing.
     */
    public int mode = 998;
    
    /**
     * Set to true in the only constructor and returned by isFullScreen.
     */
    public final boolean cancelable;

    
    public HeartRateInfoDialog() {
        super();
        cancelable = true;
    }

    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order. i is
     * moved to each ID before its lookup, so the NullPointerException names the first missing
     * view. layoutAge and tvLabel must exist but are not passed into the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_information_of_heart_rate_new, null, false);
        int i = R.id.btnGotIt;
        SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildView(viewInflate, R.id.btnGotIt);
        if (sizeTextView20 != null) {
            i = R.id.layoutAge;
            if ((LinearLayout) ViewBindings.findChildView(viewInflate, R.id.layoutAge) != null) {
                i = R.id.line;
                View lineView = ViewBindings.findChildView(viewInflate, R.id.line);
                if (lineView != null) {
                    i = R.id.line1;
                    View secondLineView = ViewBindings.findChildView(viewInflate, R.id.line1);
                    if (secondLineView != null) {
                        i = R.id.tabSelector;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildView(viewInflate, R.id.tabSelector);
                        if (tabLayout != null) {
                            i = R.id.tvAge;
                            SizeTextView16 ageText = (SizeTextView16) ViewBindings.findChildView(viewInflate, R.id.tvAge);
                            if (ageText != null) {
                                i = R.id.tvGender;
                                SizeTextView16 genderText = (SizeTextView16) ViewBindings.findChildView(viewInflate, R.id.tvGender);
                                if (genderText != null) {
                                    i = R.id.tvLabel;
                                    if ((SizeTextView20) ViewBindings.findChildView(viewInflate, R.id.tvLabel) != null) {
                                        i = R.id.vpPressureInput;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildView(viewInflate, R.id.vpPressureInput);
                                        if (viewPager != null) {
                                            return new HeartRateInfoBinding((ConstraintLayout) viewInflate, sizeTextView20, lineView, secondLineView, tabLayout, ageText, genderText, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after the binding exists. Each argument read falls back to its default when no bundle
     * was given, for example age 0 and mode 998.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        BaseBundle ageArguments = getArguments();
        this.age = ageArguments != null ? ageArguments.getInt("arg_age", 0) : 0;
        BaseBundle genderArguments = getArguments();
        this.gender = genderArguments != null ? genderArguments.getInt("arg_gender", 0) : 0;
        BaseBundle modeArguments = getArguments();
        this.mode = modeArguments != null ? modeArguments.getInt("arg_mode", 998) : 998;
        String[] labelArray = new String[2];
        String restingLabel = getString(R.string.label_str68_resting);
        AppUtils.checkNotNullMessage(restingLabel, "getString(R.string.label_str68_resting)");
        labelArray[0] = restingLabel;
        String exerciseLabel = getString(R.string.label_str68_exercise);
        AppUtils.checkNotNullMessage(exerciseLabel, "getString(R.string.label_str68_exercise)");
        labelArray[1] = exerciseLabel;
        labels = CollectionUtils.newArrayList(labelArray);
        // Both pages get the same age and differ only in the first argument: 1 for the page at
        // index 0 (resting) and 2 for index 1 (exercise), matching the order of labels.
        this.tabFragments = CollectionUtils.newArrayList(new BaseFragment[]{AppFactory.newTypeAgeFragment(1, this.age), AppFactory.newTypeAgeFragment(2, this.age)});
        FragmentManager childFragmentManager = getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        AppUtils.checkNotNullMessage(lifecycle, "lifecycle");
        ArrayList fragments = this.tabFragments;
        // The throw null after the helper ends this branch even if the helper returns.
        if (fragments == null) {
            AppUtils.throwUninitialized("arrayTabFragment");
            throw null;
        }
        this.viewPagerAdapter = new TabFragmentAdapter(childFragmentManager, lifecycle, fragments);
        ViewPager2 viewPager = getBinding().viewPager;
        ArrayList pageFragments = this.tabFragments;
        if (pageFragments == null) {
            AppUtils.throwUninitialized("arrayTabFragment");
            throw null;
        }
        // With two pages the limit is 2, so both pages stay created while the dialog is shown.
        viewPager.setOffscreenPageLimit(pageFragments.size());
        ViewPager2 adapterPager = getBinding().viewPager;
        TabFragmentAdapter tabFragmentAdapter = this.viewPagerAdapter;
        if (tabFragmentAdapter == null) {
            AppUtils.throwUninitialized("viewPagerAdapter");
            throw null;
        }
        adapterPager.setAdapter(tabFragmentAdapter);
        TabLayout tabLayout = getBinding().tabSelector;
        ViewPager2 tabPager = getBinding().viewPager;
        // TabLayoutMediator calls this dispatcher to configure each tab, and attach() keeps tab
        // selection and pager position in step. The adapter must already be set on the pager
        // before attach, as TabLayoutMediator requires.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(23, this);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, tabPager, callbackDispatcher);
        tabLayoutMediator.attach();
        Looper mainLooper = Looper.getMainLooper();
        // Posts a DelayedAction on the main thread 200 ms later, after the pager and tabs are
        // wired.
        new Handler(mainLooper).postDelayed(new DelayedAction(16, this), 200L);
        // Gender 0 gives the male string and 1 the female string; any other value, such as 2 or
        // -1, gives the other-gender string.
        getBinding().tvGender.setText(getString(this.gender != 0 ? this.gender != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female : R.string.label_str68_gender_male));
        // The age is formatted into the age template as text, for example "0" when no argument was
        // given.
        getBinding().tvAge.setText(getString(R.string.label_str68_age_value, String.valueOf(this.age)));
    }

    /**
     * Only the got-it button gets a click handler, a ClickDispatcher built with code 18 and this
     * dialog.
     */
    @Override
    public final void initListeners() {
        getBinding().btnGotIt.setOnClickListener(new ClickDispatcher(18, this));
    }

    /**
     * Always true, since cancelable is final and only ever set to true.
     */
    @Override
    public final boolean isFullScreen() {
        return this.cancelable;
    }
}
