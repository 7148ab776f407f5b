/*
 * Builds a detail advice screen from values held in fields, each derived from this activity by an
 * AdviceArgumentReader with its own index. onInitialize must run after sharePref is assigned. It
 * first loads bmiInfo from the preference store. When a blood pressure record is present, it rates
 * the pulse and appends a state row and advice paragraphs to the layoutAdvice container through
 * addStateItem, addAdviceText and addContentText. It then renders stress advice when a stress
 * range exists, shows the "blood_advice" intent text, and hands a blood sugar row to
 * launchAdviceLoad. onResume hides the ad layout for VIP users, and onPostInit wires the back
 * button.
 */
package com.torvozo.bloodsugarpro.advice;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceViews;

import binding.ItemTextTitleAdviceBinding;
import app.binding.ListItemBinding;
import app.binding.AdviceStateBinding;
import app.binding.EmptyStateBinding;
import app.binding.BloodSugarBottomBinding;
import app.binding.ActivityDetailAdviceBinding;

import hn.i_2;

import app.di.HiltActivityBase;

import java.util.Iterator;

import extensions.ViewExtensions;

import app.advice.AdviceArgumentReader;
import app.advice.AdviceLoadCoroutineKt;
import app.advice.AdviceStateFactory;

import app.stress.model.AdviceStyle;
import app.stress.model.ChartData;

import bmi.BmiInfo;

import app.heartrate2.HeartRateRepository;
import app.heartrate2.HeartRateZones;

import model.BloodSugar;

import app.bloodsugar.data.BloodSugarSource;

import records.BloodPressureRecord;

import app.datastore.internal.UiCallback;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class DetailAdviceActivity extends HiltActivityBase {

    public static final int STABLE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be assigned before onInitialize and onResume, which throw an uninitialized-property
     * error if it is still null; onInitialize reads BMI info from it and onResume reads the VIP
     * flag.
     */
    public SharedPrefs sharePref;

    /**
     * Read only through getSugarRepository, which throws if it was never assigned.
     */
    public BloodSugarSource sugarRepository;

    /**
     * Set by onInitialize from the preference store; the pulse rating code reads age and gender
     * through getBmiInfo, so that code must run after the assignment.
     */
    public BmiInfo bmiInfo;

    /**
     * Each of these fields is built from an AdviceArgumentReader on this activity with a distinct
     * index. The casts at the getValue call sites show index 3 yielding a Number for spacing, 4 a
     * StressAdviceRange, 0 a BloodPressureRecord and 1 a BloodSugar; the last three are
     * null-checked before use.
     */
    public final i_2 spacing = new i_2(new AdviceArgumentReader(this, 3));
    public final i_2 secondaryLazy = new i_2(new AdviceArgumentReader(this, 2));
    public final i_2 stressRange = new i_2(new AdviceArgumentReader(this, 4));
    public final i_2 bloodPressureLazy = new i_2(new AdviceArgumentReader(this, 0));
    public final i_2 bloodSugarState = new i_2(new AdviceArgumentReader(this, 1));
    public final i_2 defaultLazy = new i_2(AdviceStateFactory.INSTANCE);

    public DetailAdviceActivity() {
        super(1);
    }

    /**
     * Inflates a title advice item, sets its text and appends it to the layoutAdvice primary view.
     * The row is full width and wrap height (-1 and -2 are MATCH_PARENT and WRAP_CONTENT), with
     * getSpacing pixels above and below; rows appear in call order.
     */
    public final void addAdviceText(String text) {
        ItemTextTitleAdviceBinding inflate = ItemTextTitleAdviceBinding.inflate(LayoutInflater.from(this));
        inflate.contentText.setText(text);
        ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams1.setMargins(0, getSpacing(), 0, getSpacing());
        View root = inflate.rootView;
        root.setLayoutParams(layoutParams1);
        ((LinearLayout) ((ActivityDetailAdviceBinding) getBinding()).layoutAdvice.primaryView).addView(root);
    }

    /**
     * Appends a content paragraph block with only a top margin of getSpacing. Throws
     * NullPointerException naming tv_content when the inflated layout lacks that view. An empty
     * string still adds an empty block.
     */
    public final void addContentText(String text) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_text_content_advice, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content);
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        textView.setText(text);
        ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams1.setMargins(0, getSpacing(), 0, 0);
        frameLayout.setLayoutParams(layoutParams1);
        ((LinearLayout) ((ActivityDetailAdviceBinding) getBinding()).layoutAdvice.primaryView).addView(frameLayout);
    }

    /**
     * Appends a state row showing the icon and the value as text in the given colour resource. Its
     * top margin is twice the spacing, for example 2 × 8 = 16 when spacing is 8.
     */
    public final void addStateItem(int iconRes, int value, int textColorRes) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_text_state_advice, null, false);
        // i tracks the id being looked up, so the exception at the end names the first of
        // imageState, layoutAvg or tvHeartInput that is missing.
        int i = R.id.imageState;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageState);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAvg);
            if (linearLayout != null) {
                SizeTextView32 sizeTextView32 = (SizeTextView32) ViewBindings.findChildViewById(inflate, R.id.tvHeartInput);
                if (sizeTextView32 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    imageView.setImageResource(iconRes);
                    sizeTextView32.setText(String.valueOf(value));
                    sizeTextView32.setTextColor(ContextCompat.getColor(this, textColorRes));
                    // i2 is fixed at 3, so both switches take case 3 and the row is added to the
                    // container.
                    int i2 = 3;
                    switch (i2) {
                        case 3:
                            ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
                            layoutParams1.setMargins(0, getSpacing() * 2, 0, 0);
                            constraintLayout.setLayoutParams(layoutParams1);
                            LinearLayout linearLayout2 = (LinearLayout) ((ActivityDetailAdviceBinding) getBinding()).layoutAdvice.primaryView;
                            switch (i2) {
                                case 3:
                                    linearLayout2.addView(constraintLayout);
                                    return;
                                default:
                                    return;
                            }
                        default:
                            return;
                    }
                } else {
                    i = R.id.tvHeartInput;
                }
            } else {
                i = R.id.layoutAvg;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * After the Intrinsics.throwUninitializedPropertyAccessException call this returns null. Callers rely on onInitialize having set bmiInfo
     * first.
     */
    public final BmiInfo getBmiInfo() {
        BmiInfo bmiInfo = this.bmiInfo;
        if (bmiInfo != null) {
            return bmiInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
        return null;
    }

    /**
     * Unboxes the value from the spacing field; it is the margin unit for every row added to the
     * advice container.
     */
    public final int getSpacing() {
        return ((Number) this.spacing.getValue()).intValue();
    }

    public final BloodSugarSource getSugarRepository() {
        BloodSugarSource bloodSugarSource = this.sugarRepository;
        if (bloodSugarSource != null) {
            return bloodSugarSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sugarRepository");
        return null;
    }

    /**
     * Inflates activity_detail_advice and binds its five required children in a fixed order. i is
     * updated before each lookup so a missing view produces a NullPointerException naming that id;
     * for example, a layout without tvDataAdvice reports tvDataAdvice.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_advice, null, false);
        int i = R.id.layout_ad;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layout_ad);
        if (findChildViewById != null) {
            ListItemBinding layoutAd = ListItemBinding.bindShimmer(findChildViewById);
            i = R.id.layoutAdvice;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.layoutAdvice);
            if (findChildViewById2 != null) {
                AdviceStateBinding layoutAdvice = AdviceStateBinding.bindAdvice(findChildViewById2);
                i = R.id.toolbar;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (findChildViewById3 != null) {
                    EmptyStateBinding bind = EmptyStateBinding.bind(findChildViewById3);
                    i = R.id.tvDataAdvice;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDataAdvice);
                    if (textView != null) {
                        i = R.id.viewBg;
                        View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.viewBg);
                        if (findChildViewById4 != null) {
                            return new ActivityDetailAdviceBinding((FrameLayout) inflate, layoutAd, layoutAdvice, bind, textView, findChildViewById4);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplies the ad container from the existing binding, so it is valid only after createBinding
     * has run.
     */
    @Override
    public final ListItemBinding createBannerBinding() {
        ListItemBinding listItemBinding = ((ActivityDetailAdviceBinding) getBinding()).layoutAd;
        return listItemBinding;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        applyWindowStyle(R.color.color_bg_advice, false);
        ((SizeTextView24Run) ((ActivityDetailAdviceBinding) getBinding()).toolbar.titleView).setText(getString(R.string.label_str68_advice));
        // Throws if sharePref was not assigned; the throw null after it is reached only if the
        // helper returns.
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        SharedPrefStore sharedPrefStore = (SharedPrefStore) sharedPrefs;
        // Must precede every getBmiInfo call below, which would otherwise throw.
        this.bmiInfo = sharedPrefStore.getInfoBmi();
        i_2 lazyValue = this.bloodPressureLazy;
        // The record is read from the same field more than once; the rating blocks run only for a
        // non-null record.
        if (((BloodPressureRecord) lazyValue.getValue()) != null) {
            BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) lazyValue.getValue();
            if (bloodPressureRecord != null) {
                BloodPressureRecord bloodPressureRecord2 = (BloodPressureRecord) lazyValue.getValue();
                // Any tag other than 999 rates the pulse against resting ranges by age, with
                // levels 1 to 3 mapped to low, normal and fast icons. Another level adds no state
                // row, but the advice text is still added.
                if (bloodPressureRecord2 == null || bloodPressureRecord2.tag != 999) {
                    HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                    AdviceStyle adviceStyle = HeartRateRepository.findTypeRange(getBmiInfo().age, bloodPressureRecord.pulse).heartState;
                    int level = adviceStyle.level;
                    int i = adviceStyle.color;
                    switch (level) {
                        case 1:
                            addStateItem(R.drawable.bg_hr_low, bloodPressureRecord.pulse, i);
                            break;
                        case 2:
                            addStateItem(R.drawable.bg_hr_normal, bloodPressureRecord.pulse, i);
                            break;
                        case 3:
                            addStateItem(R.drawable.bg_hr_fast, bloodPressureRecord.pulse, i);
                            break;
                    }

                    ChartData chartData = HeartRateZones.zone70To50Percent;
                    // The first point of the resting zone is a string resource formatted with the
                    // pulse and shown as a title. The rest are concatenated, each followed by a
                    // blank line, into one content block, so three points give one title and two
                    // paragraphs ending in "\n\n".
                    Iterator it = HeartRateZones.findRestingZone(bloodPressureRecord.pulse).points.iterator();
                    int pos = 0;
                    String str = "";
                    while (it.hasNext()) {
                        Object next = it.next();
                        int pos1 = pos + 1;
                        // Guards against index overflow once the count passes Integer.MAX_VALUE,
                        // where pos would wrap negative.
                        if (pos < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int intValue = ((Number) next).intValue();
                        if (pos == 0) {
                            // If formatting with the pulse throws, the unformatted resource text
                            // is used instead.
                            try {
                                String string = getString(intValue, Integer.valueOf(bloodPressureRecord.pulse));
                                addAdviceText(string);

                            } catch (Exception unused) {
                                String string2 = getString(intValue);
                                addAdviceText(string2);
                            }
                        } else {
                            String string3 = getString(intValue);
                            str = str + string3 + "\n\n";
                        }
                        pos = pos1;
                    }
                    // Called even when the zone has a single point, which adds an empty content
                    // block.
                    addContentText(str);


                } else {
                    // Records of type 999 are rated against the exercise zones (levels 4-7).
                    HeartRateRepository heartRateRepository2 = HeartRateRepository.INSTANCE;
                    // Age and gender both feed the zone lookup; levels outside 4 to 7 add no state
                    // row.
                    AdviceStyle adviceStyle2 = HeartRateRepository.findAgeZone(getBmiInfo().age, getBmiInfo().gender, bloodPressureRecord.pulse).heartState;
                    int level2 = adviceStyle2.level;
                    int i2 = adviceStyle2.color;
                    switch (level2) {
                        case 4:
                            addStateItem(R.drawable.bg_hr_warm_up, bloodPressureRecord.pulse, i2);
                            break;
                        case 5:
                            addStateItem(R.drawable.bg_hr_target_hr, bloodPressureRecord.pulse, i2);
                            break;
                        case 6:
                            addStateItem(R.drawable.bg_hr_high_intensity, bloodPressureRecord.pulse, i2);
                            break;
                        case 7:
                            addStateItem(R.drawable.bg_hr_extreme, bloodPressureRecord.pulse, i2);
                            break;
                    }

                    // Estimated maximum heart rate as 220 minus age; for age 40 it is 180. Ages of
                    // 220 or more make it non-positive and skip the exercise text, so the division
                    // below never uses a zero or negative divisor.
                    int age = 220 - getBmiInfo().age;
                    if (age > 0) {
                        ChartData chartData2 = HeartRateZones.zone70To50Percent;
                        float f = bloodPressureRecord.pulse;
                        float f2 = age;
                        // The zone is chosen by the pulse as a fraction of that maximum; for
                        // example, pulse 126 with maximum 180 gives 0.7.
                        Iterator it2 = HeartRateZones.findExerciseZone(f / f2).points.iterator();
                        int pos2 = 0;
                        String str2 = "";
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            int pos3 = pos2 + 1;
                            if (pos2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int intValue2 = ((Number) next2).intValue();
                            if (pos2 == 0) {
                                int age2 = getBmiInfo().age;
                                // The 50 and 85 percent bounds are rounded, giving 90 and 153 for
                                // maximum 180. The title is formatted with age, maximum and these
                                // two bounds, falling back to the plain text if formatting throws.
                                int roundToInt = MathKt.roundToInt(0.5f * f2);
                                int roundToInt2 = MathKt.roundToInt(0.85f * f2);
                                try {
                                    String string4 = getString(intValue2, Integer.valueOf(age2), Integer.valueOf(age), Integer.valueOf(roundToInt), Integer.valueOf(roundToInt2));
                                    addAdviceText(string4);
                                } catch (Exception unused2) {
                                    String string5 = getString(intValue2);
                                    addAdviceText(string5);
                                }
                            } else if (pos2 != 1) {
                                String string6 = getString(intValue2);
                                str2 = str2 + string6 + "\n\n";
                            } else {
                                String string7 = getString(intValue2, Integer.valueOf(bloodPressureRecord.pulse));
                                str2 = str2 + string7 + "\n\n";
                            }
                            pos2 = pos3;
                        }
                        addContentText(str2);
                    }

                }
            }
        }
        // Stress advice renders into the same layoutAdvice binding and receives the blood pressure
        // record, which may be null.
        i_2 lazyValue2 = this.stressRange;
        if (((StressAdviceRange) lazyValue2.getValue()) != null) {
            AdviceStateBinding adviceStateBinding = ((ActivityDetailAdviceBinding) getBinding()).layoutAdvice;
            new StressAdviceViews(adviceStateBinding, (StressAdviceRange) lazyValue2.getValue(), true, (BloodPressureRecord) lazyValue.getValue()).render(true);
        }
        // A missing extra gives null, which is not equal to "", so it also reaches setText; only
        // an empty string leaves the view unchanged. The scrolling movement method lets long text
        // move inside the view.
        String stringExtra = getIntent().getStringExtra("blood_advice");
        if (!Intrinsics.areEqual(stringExtra, "")) {
            ((ActivityDetailAdviceBinding) getBinding()).tvDataAdvice.setText(stringExtra);
            ((ActivityDetailAdviceBinding) getBinding()).tvDataAdvice.setMovementMethod(new ScrollingMovementMethod());
        }
        // Builds a blood sugar row by binding its five required views and names the first missing
        // id in the exception, as in the other inflaters. Once bound, the reading and the binding
        // go to launchAdviceLoad; this method does not attach the row to a parent itself.
        BloodSugar bloodSugar = (BloodSugar) this.bloodSugarState.getValue();
        if (bloodSugar != null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_state_blood_sugar_advice, null, false);
            int i3 = R.id.imageState;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageState);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAvg);
                if (linearLayout != null) {
                    SizeTextView16Run sizeTextView16Run = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.tvBloodState);
                    if (sizeTextView16Run != null) {
                        SizeTextView32 sizeTextView32 = (SizeTextView32) ViewBindings.findChildViewById(inflate, R.id.tvSugarInput);
                        if (sizeTextView32 != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvUnit);
                            if (appCompatTextView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                BloodSugarBottomBinding bloodSugarBottomBinding = new BloodSugarBottomBinding(constraintLayout, imageView, linearLayout, sizeTextView16Run, sizeTextView32, appCompatTextView);
                                AdviceLoadCoroutineKt.launchAdviceLoad(this, bloodSugar, bloodSugarBottomBinding, bloodSugarBottomBinding);
                                return;
                            } else {
                                i3 = R.id.tvUnit;
                            }
                        } else {
                            i3 = R.id.tvSugarInput;
                        }
                    } else {
                        i3 = R.id.tvBloodState;
                    }
                } else {
                    i3 = R.id.layoutAvg;
                }
            }
            String resourceName = inflate.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onPostInit() {
        // A click on the toolbar back button runs a UiCallback constructed with this activity.
        FrameLayout frameLayout = (FrameLayout) ((ActivityDetailAdviceBinding) getBinding()).toolbar.btnBack;
        ViewExtensions.setOnClick(frameLayout, new UiCallback(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            if (((SharedPrefStore) sharedPrefs).isVip()) {
                View root = ((ActivityDetailAdviceBinding) getBinding()).layoutAd.getLinearView();
                root.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Reached only when sharePref was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }
}
