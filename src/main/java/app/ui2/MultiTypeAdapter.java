/*
 * List adapter whose kind sets which of five row types it creates and binds: 0 is a language
 * choice, 1 plain text, 2 a BMI category, 3 a heart-rate range, and any other value a blood
 * pressure type. BaseListAdapter calls createBinding to inflate a row and bindItem to fill it from
 * its data list. For kind 0 the adapter also holds the selection. LanguageClickListener calls
 * selectLanguage, which sets isSelected only on the item at the given position and redraws;
 * currentLocale then reads the chosen locale back.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import model.BmiCategory;
import app.bmi2.BmiUtils;

import color.ColorResolver;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import databinding.BmiTypeItemBinding;
import app.binding.HeartRateStateBinding;
import databinding.LanguageItemBinding;
import app.binding.LinearTextBinding;
import app.binding.PressureTypeItemBinding;

import androidx.viewbinding.ViewBinding;

import app.home.BaseListAdapter;

import app.stress.model.AdviceStyle;
import app.stress.model.HeartMeasurement;
import app.stress.model.HeartRecord;

import app.model2.LanguageContent;

import app.info.model.TypePressure;

import strings.StringBuilderUtils;

import app.bloodsugar.detail.CollectionUtils;

import textutil.ListUtils;

import app.bloodpressure.task.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

public final class MultiTypeAdapter extends BaseListAdapter {

    // Selects which item type this adapter binds.
    public final int kind;

    public MultiTypeAdapter(int kind) {
        super(false, 3);
        this.kind = kind;
    }

    /**
     * Fills a heart-rate state row. valueView gets a range text chosen by rangeKind. labelView
     * gets the state text, its text color and a background tint. Kinds 1 and 4 use the less
     * format, 2, 5 and 6 the from-to format, 3 and 7 the bigger format. Any other kind leaves the
     * value empty.
     */
    public static void bindRangeText(HeartRateStateBinding heartRateStateBinding, Context context, int rangeKind, int textRes, int textColorRes, int bgColorRes, int bpmMin, int bpmMax) {
        String string;
        TextView textView = heartRateStateBinding.valueView;
        switch (rangeKind) {
            case 1:
            case 4:
                // Formats bpmMax + 1, so a bpmMax of 59 puts 60 into the less string.
                string = context.getString(R.string.label_str68_format_less, Integer.valueOf(bpmMax + 1));
                AppUtils.checkNotNullMessage(string, "context.getString(R.stri\u2026_format_less, bpmMax + 1)");
                break;
            case 2:
            case 5:
            case 6:
                // Only kind 2 adds one to the upper bound. With bpmMin 60 and bpmMax 99, kind 2
                // gives 60 and 100, while kinds 5 and 6 give 60 and 99.
                string = context.getString(R.string.label_str68_format_from_to, String.valueOf(bpmMin), String.valueOf(rangeKind == 2 ? bpmMax + 1 : bpmMax));
                AppUtils.checkNotNullMessage(string, "context.getString(\n     \u2026.toString()\n            )");
                break;
            case 3:
            case 7:
                string = context.getString(R.string.label_str68_format_bigger, Integer.valueOf(bpmMin));
                AppUtils.checkNotNullMessage(string, "context.getString(R.stri\u202668_format_bigger, bpmMin)");
                break;
            default:
                // An empty string clears text left over from a recycled row.
                string = "";
                break;
        }
        textView.setText(string);
        // The tint is resolved from a resource, so bgColorRes and textColorRes must be color
        // resource IDs, not color values.
        ColorStateList tint = ColorStateList.valueOf(ColorResolver.getColor(context, bgColorRes));
        SizeTextView16 labelView = heartRateStateBinding.labelView;
        labelView.setBackgroundTintList(tint);
        labelView.setTextColor(ColorResolver.getColor(context, textColorRes));
        labelView.setText(context.getString(textRes));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object data, int position, Context context) {
        switch (this.kind) {
            case 0:
                LanguageItemBinding languageItemBinding = (LanguageItemBinding) viewBinding;
                LanguageContent languageContent = (LanguageContent) data;
                AppUtils.checkParameterNotNull(languageItemBinding, "binding");
                AppUtils.checkParameterNotNull(languageContent, "data");
                // Glide loads the flag icon from its resource ID into the flag view, scoped to the
                // given context.
                com.bumptech.glide.Glide.with(context).load(languageContent.iconId).into(languageItemBinding.flagView);
                int nameId = languageContent.nameId;
                // A nameId of -1 means the language has no name string. The locale's own display
                // name, rendered in the device's default locale, is shown instead.
                languageItemBinding.nameView.setText(nameId != -1 ? context.getString(nameId) : languageContent.locale.getDisplayLanguage());
                boolean selected = languageContent.isSelected;
                RadioButton radioButton = languageItemBinding.radioButton;
                // The checked state comes from the data on every bind, so a recycled row never
                // keeps an old check.
                radioButton.setChecked(selected);
                // The radio button and the whole row both select this position, through the same
                // LanguageClickListener path.
                radioButton.setOnClickListener(new LanguageClickListener(this, position, 0));
                languageItemBinding.root.setOnClickListener(new LanguageClickListener(this, position, 1));
                return;
            case 1:
                LinearTextBinding linearTextBinding = (LinearTextBinding) viewBinding;
                String text = (String) data;
                AppUtils.checkParameterNotNull(linearTextBinding, "binding");
                AppUtils.checkParameterNotNull(text, "data");
                linearTextBinding.textView.setText(text);
                return;
            case 2:
                BmiTypeItemBinding bmiTypeItemBinding = (BmiTypeItemBinding) viewBinding;
                BmiCategory bmiCategory = (BmiCategory) data;
                AppUtils.checkParameterNotNull(bmiTypeItemBinding, "binding");
                AppUtils.checkParameterNotNull(bmiCategory, "data");
                // The category's own color tints only the rule text.
                int color = ColorResolver.getColor(context, bmiCategory.color);
                TextView ruleTextView = bmiTypeItemBinding.ruleText;
                ruleTextView.setTextColor(color);
                // The title is the BMI label, a colon and the category label, joined by ListUtils.
                String joinedName = ListUtils.joinStrings(context.getString(R.string.label_str68_bmi), ":", context.getString(bmiCategory.labelRes));
                bmiTypeItemBinding.nameText.setText(joinedName);
                ArrayList categories = BmiUtils.adultCategories;
                int categoryRes = bmiCategory.labelRes;
                // The group background color comes from BmiUtils, looked up by the category's
                // label resource rather than by bmiCategory.color.
                ColorStateList groupTint = ColorStateList.valueOf(ColorResolver.getColor(context, BmiUtils.getCategoryColor(categoryRes)));
                bmiTypeItemBinding.groupLayout.setBackgroundTintList(groupTint);
                ruleTextView.setText(context.getString(bmiCategory.ruleRes));
                return;
            case 3:
                HeartRateStateBinding heartRateStateBinding = (HeartRateStateBinding) viewBinding;
                AppUtils.checkParameterNotNull(heartRateStateBinding, "binding");
                AppUtils.checkParameterNotNull(data, "data");
                // For a HeartMeasurement, pulse is passed as bpmMin and oxygen as bpmMax. Data of
                // any other type leaves the row as it was last bound.
                if (data instanceof HeartMeasurement) {
                    HeartMeasurement heartMeasurement = (HeartMeasurement) data;
                    AdviceStyle measurementStyle = heartMeasurement.heartState;
                    bindRangeText(heartRateStateBinding, context, measurementStyle.rangeKind, measurementStyle.textRes, measurementStyle.textColorRes, measurementStyle.bgColorRes, heartMeasurement.pulse, heartMeasurement.oxygen);
                }
                if (data instanceof HeartRecord) {
                    HeartRecord heartRecord = (HeartRecord) data;
                    AdviceStyle recordStyle = heartRecord.heartState;
                    // For a HeartRecord, heartRate is passed as bpmMin and heartStatus as bpmMax.
                    bindRangeText(heartRateStateBinding, context, recordStyle.rangeKind, recordStyle.textRes, recordStyle.textColorRes, recordStyle.bgColorRes, heartRecord.heartRate, heartRecord.heartStatus);
                    return;
                }
                return;
            default:
                PressureTypeItemBinding pressureTypeItemBinding = (PressureTypeItemBinding) viewBinding;
                TypePressure typePressure = (TypePressure) data;
                AppUtils.checkParameterNotNull(pressureTypeItemBinding, "binding");
                AppUtils.checkParameterNotNull(typePressure, "data");
                // isColorContract picks primary11 for the rule text, otherwise white. The name
                // text uses the type's own color.
                int nameColorRes = typePressure.isColorContract ? R.color.primary11 : R.color.white;
                TextView nameTextView = pressureTypeItemBinding.nameText;
                pressureTypeItemBinding.ruleText.setTextColor(ColorResolver.getColor(context, nameColorRes));
                nameTextView.setText(context.getString(typePressure.name));
                nameTextView.setTextColor(ColorResolver.getColor(context, typePressure.color));
                ColorStateList secondTint = ColorStateList.valueOf(ColorResolver.getColor(context, typePressure.colorSecond));
                pressureTypeItemBinding.groupLayout.setBackgroundTintList(secondTint);
                // arrayRule must hold at least three entries; fewer throws
                // ArrayIndexOutOfBoundsException.
                String[] rules = typePressure.arrayRule;
                String systolic = rules[0];
                String diastolic = rules[1];
                String lastRule = rules[2];
                // The pieces go to the string helpers in this order: SYS, rules[0], a space,
                // rules[1], " DIA ", rules[2] and " mmHg".
                String ruleText = ListUtils.appendAndBuild(StringBuilderUtils.concatStrings("SYS", systolic, " ", diastolic, " DIA "), lastRule, " mmHg");
                pressureTypeItemBinding.ruleText.setText(ruleText);
                View iconView = pressureTypeItemBinding.iconView;
                AppUtils.checkNotNullMessage(iconView, "binding.ivQuestion");
                // The icon is hidden on every bind.
                iconView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(recyclerView, "parent");
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language_new, recyclerView, false);
                // missingId moves forward before each lookup, so the message names the view that
                // was absent.
                int missingId = R.id.img_lan;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_lan);
                if (appCompatImageView != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    missingId = R.id.rad_check;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rad_check);
                    if (radioButton != null) {
                        missingId = R.id.tev_lan;
                        SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tev_lan);
                        if (sizeTextView16 != null) {
                            // The root FrameLayout fills two constructor slots. The root slot is
                            // the one bindItem uses for whole-row clicks.
                            return new LanguageItemBinding(frameLayout, appCompatImageView, frameLayout, radioButton, sizeTextView16);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                AppUtils.checkParameterNotNull(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_list_new, recyclerView, false);
                // This layout needs only its text view; its root is cast to LinearLayout.
                SizeTextView16 textView = (SizeTextView16) ViewBindings.findChildViewById(inflate2, R.id.tv);
                if (textView != null) {
                    return new LinearTextBinding((LinearLayout) inflate2, textView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tv)));
            case 2:
                AppUtils.checkParameterNotNull(recyclerView, "parent");
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_type_bmi, recyclerView, false);
                // Same pattern as kind 0: the group, name and rule views are checked in order.
                int missingBmiId = R.id.lnGroup;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.lnGroup);
                if (linearLayout != null) {
                    missingBmiId = R.id.tvName;
                    SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewBindings.findChildViewById(inflate3, R.id.tvName);
                    if (sizeTextView14Run != null) {
                        missingBmiId = R.id.tvRuleBmi;
                        SizeTextView14 sizeTextView14 = (SizeTextView14) ViewBindings.findChildViewById(inflate3, R.id.tvRuleBmi);
                        if (sizeTextView14 != null) {
                            return new BmiTypeItemBinding((LinearLayout) inflate3, linearLayout, sizeTextView14Run, sizeTextView14);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingBmiId)));
            case 3:
                AppUtils.checkParameterNotNull(recyclerView, "parent");
                return HeartRateStateBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
            default:
                AppUtils.checkParameterNotNull(recyclerView, "parent");
                return PressureTypeItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        }
    }

    /**
     * Scans every item and keeps the last one marked selected. With none selected it returns an
     * English locale. Every item in dataList must be a LanguageContent, so only kind 0 adapters
     * may call this.
     */
    public final Locale currentLocale() {
        Locale locale = new Locale("en");
        for (LanguageContent languageContent : (List<LanguageContent>) dataList) {
            if (languageContent.isSelected) {
                locale = languageContent.locale;
            }
        }
        return locale;
    }

    /** The checked language, as the language screen's done button reads it. */
    public final Locale getLocaleChecked() {
        return currentLocale();
    }

    /**
     * Sets each item's isSelected to whether its index equals position, then redraws. A position
     * outside the list leaves nothing selected, and currentLocale then falls back to English.
     */
    public final void selectLanguage(int position) {
        int index = 0;
        for (Object item : dataList) {
            int next = index + 1;
            // The else branch is reached only if index overflows past Integer.MAX_VALUE items.
            if (index >= 0) {
                ((LanguageContent) item).isSelected = index == position;
                index = next;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        // Rebinds every row, so the previously checked radio button clears and the new one checks.
        notifyDataSetChanged();
    }

    /**
     * Differs from the one-argument constructor only in the values it hands to BaseListAdapter.
     */
    public MultiTypeAdapter(int kind, int marker) {
        super(true, 1);
        this.kind = kind;
    }
}
