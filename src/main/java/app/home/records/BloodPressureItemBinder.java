/*
 * Binds one blood pressure category into a list row. It inflates the row layout, then fills a
 * colour swatch, the category name and a systolic/diastolic rule line from a TypePressure item.
 * Taps on the question icon are routed to an ItemActionDispatcher. Colours are resource ids
 * resolved against the given context.
 */
package app.home.records;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import actions.ItemActionDispatcher;

import app.binding.PressureTypeItemBinding;

import colors.ColorResolver;

import com.blood.sugar.diabetes.tracker.R;

import androidx.viewbinding.ViewBinding;

import app.home.BaseListAdapter;

import listeners.ClickListener;

import app.info.model.TypePressure;

import strings.ListUtils;

import text.StringBuilderUtils;

import app.bloodpressure.task.AppUtils;

import extensions.ViewExtensions;

public final class BloodPressureItemBinder extends BaseListAdapter {
    public ClickListener listener;

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i, Context context) {
        // Both casts assume the adapter pairs this binder with PressureTypeItemBinding rows and
        // TypePressure data. Any other type fails with ClassCastException before the null checks
        // run.
        PressureTypeItemBinding pressureTypeItemBinding = (PressureTypeItemBinding) viewBinding;
        TypePressure typePressure = (TypePressure) obj;
        AppUtils.checkParameterNotNull(pressureTypeItemBinding, "binding");
        AppUtils.checkParameterNotNull(typePressure, "data");
        pressureTypeItemBinding.colorView.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(context, typePressure.colorSecond)));
        String string = context.getString(typePressure.name);
        TextView appCompatTextView = pressureTypeItemBinding.nameText;
        appCompatTextView.setText(string);
        String[] strArr = typePressure.arrayRule;
        // The rule line reads indexes 0, 1 and 2 of arrayRule, so an array with fewer than three
        // entries throws ArrayIndexOutOfBoundsException here.
        pressureTypeItemBinding.ruleText.setText(ListUtils.appendSuffix(new StringBuilder(StringBuilderUtils.build("SYS", strArr[0], " ", strArr[1], " DIA ")), strArr[2], " mmHg"));
        // The name text uses primary11 when isColorContract is set and white otherwise. The rule
        // text below takes the item's own color, and the swatch above uses colorSecond.
        appCompatTextView.setTextColor(ColorResolver.resolve(context, typePressure.isColorContract ? R.color.primary11 : R.color.white));
        pressureTypeItemBinding.ruleText.setTextColor(ColorResolver.resolve(context, typePressure.color));
        AppCompatImageView appCompatImageView = pressureTypeItemBinding.ivQuestion;
        AppUtils.checkNotNullMessage(appCompatImageView, "binding.ivQuestion");
        // The dispatcher is built with this binder, code 4 and the current item, so each row's
        // icon carries its own category.
        ViewExtensions.setClickListener(appCompatImageView, new ItemActionDispatcher(this, 4, typePressure));
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        AppUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        return PressureTypeItemBinding.inflate(from, recyclerView);
    }

    public BloodPressureItemBinder(boolean flag, int value) {
        super(flag, value);
    }
}
