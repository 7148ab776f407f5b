/*
 * Fills one blood-sugar advice card on the detail-advice screen and appends it, then a
 * recommendation list, to the screen's content container. It runs as a coroutine step: k copies
 * every captured value into a new instance tied to a completion, j builds that copy and runs p on
 * it, and p does all the view work. p writes the reading, its unit and a label into the card,
 * refills the activity's recommendation adapter, then inflates the list layout and hands it an
 * adapter from the same source. Each run of p adds two more views to the container.
 */
package app.advice;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityDetailAdviceBinding;
import app.binding.BloodSugarBottomBinding;

import kotlinx.coroutines.CoroutineScope;

import bloodsugar.adapter.RecommendAdapter;
import bloodsugar.range.BloodSugarRanges;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;

import hn.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import mn.h_2;

import model.BloodSugar;
import model.RangeContent;

import qn.p_2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AdviceCardBinder extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarBottomBinding binding;
    public final int iconRes;
    public final boolean inMmol;
    public final BloodSugar advice;
    public final int textColor;
    public final DetailAdviceActivity activity;
    public final int labelRes;
    public final int backgroundColor;
    /**
     * Source of the recommendation items copied into the adapter; its recommendations list must be
     * non-null or p throws.
     */
    public final RangeContent advices;
    public final BloodSugarBottomBinding contentBinding;

    public AdviceCardBinder(BloodSugarBottomBinding binding, int iconRes, boolean inMmol,
                            BloodSugar advice, int textColor, DetailAdviceActivity activity, int labelRes,
                            int backgroundColor, RangeContent advices, BloodSugarBottomBinding bloodSugarBtmBindingContent, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.iconRes = iconRes;
        this.inMmol = inMmol;
        this.advice = advice;
        this.textColor = textColor;
        this.activity = activity;
        this.labelRes = labelRes;
        this.backgroundColor = backgroundColor;
        this.advices = advices;
        this.contentBinding = bloodSugarBtmBindingContent;
    }

    @Override
    public final Object j(Object o, Object obj) {
        // j ignores this instance's own state: it asks k for a fresh copy bound to the given
        // continuation and runs p on that copy with Unit as the prior result.
        AdviceCardBinder adviceCard = (AdviceCardBinder) k((CoroutineScope) o, (Continuation) obj);
        kotlin.Unit f = Unit.INSTANCE;
        adviceCard.p(f);
        return f;
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        AdviceCardBinder adviceCard = new AdviceCardBinder(this.binding, this.iconRes, this.inMmol, this.advice, this.textColor, this.activity, this.labelRes,
                this.backgroundColor, this.advices, this.contentBinding, completion);
        return adviceCard;
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows if the incoming value is a failed result; j passes Unit, which goes straight
        // through.
        ResultKt.throwOnFailure(obj);

        BloodSugarBottomBinding bloodSugarAdvice = this.binding;

        ((ImageView) bloodSugarAdvice.iconView).setImageResource(this.iconRes);

        AppCompatTextView lowText = bloodSugarAdvice.lowText;

        float bloodSugarLevel;
        // In mmol mode the value is divided by 18 before formatting, so 180 becomes 10.0 and 99
        // becomes 5.5; otherwise the raw value is passed on unchanged.
        if (this.inMmol) {
            BloodSugarRanges instance = BloodSugarRanges.instance;
            // mg/dL to mmol/L
            bloodSugarLevel = this.advice.value / 18.0F;
        } else {
            BloodSugarRanges instance = BloodSugarRanges.instance;
            bloodSugarLevel = this.advice.value;
        }

        ((SizeTextView32) lowText).setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(bloodSugarLevel)));

        ((SizeTextView32) lowText).setTextColor(this.textColor);

        DetailAdviceActivity adviceActivity = this.activity;
        // The unit string is picked by the same inMmol flag as the conversion above, so the number
        // and its unit always agree.
        String string = adviceActivity.getString(this.inMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl);
        bloodSugarAdvice.normalText.setText(string);

        AppCompatTextView businessName = bloodSugarAdvice.diabetesText;
        ((SizeTextView16Run) businessName).setText(adviceActivity.getString(this.labelRes));
        ((SizeTextView16Run) businessName).setTextColor(this.textColor);
        ((SizeTextView16Run) businessName).setBackgroundTintList(ColorStateList.valueOf(this.backgroundColor));

        // The items are replaced in the adapter that defaultLazy yields, and the list inflated
        // below is given the adapter fetched from defaultLazy again.
        i_2 lazyDetailAdapter = adviceActivity.defaultLazy;

        RecommendAdapter recommendAdapter = (RecommendAdapter) lazyDetailAdapter.getValue();
        List listRecommend = this.advices.recommendations;
        Intrinsics.checkNotNullParameter(listRecommend, "listRecommend");
        ArrayList items = recommendAdapter.getItems();
        // Clearing before addAll replaces rather than appends, so repeated runs do not stack
        // duplicate recommendations; notifyDataSetChanged makes any attached list redraw.
        items.clear();
        items.addAll((Collection) listRecommend);
        recommendAdapter.notifyDataSetChanged();

        ConstraintLayout via = (ConstraintLayout) bloodSugarAdvice.rootView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans the full width and wraps
        // its height. With a spacing of 16 px it gets margins of 16 left, 32 top, 16 right and 0
        // bottom.
        ViewGroup.MarginLayoutParams margins = new LinearLayout.LayoutParams(-1, -2);
        margins.setMargins(adviceActivity.getSpacing(), adviceActivity.getSpacing() * 2, adviceActivity.getSpacing(), 0);

        via.setLayoutParams(margins);

        LinearLayout contentDetail = (LinearLayout) ((ActivityDetailAdviceBinding) adviceActivity.getBinding()).content.container;
        // The view added here is contentBinding's root, while the margins above were set on
        // binding's root. It goes to the end of the container, ahead of the list added below.
        contentDetail.addView((ConstraintLayout) this.contentBinding.rootView);

        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        // The layout is inflated without a parent, so its layout params are set by hand before it
        // is added.
        View view = layoutInflater.inflate(R.layout.layout_blood_sugar_content_advice, null, false);
        int rvBloodSugarDetail = R.id.rv_blood_sugar_detail;

        RecyclerView via2 = (RecyclerView) ViewBindings.findChildViewById(view, rvBloodSugarDetail);
        // A layout without rv_blood_sugar_detail fails fast with a NullPointerException naming
        // that resource, before the list is added.
        if (via2 == null) {
            String resourceName = view.getResources().getResourceName(rvBloodSugarDetail);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout contentContainer = (FrameLayout) view;
        via2.setAdapter((RecommendAdapter) lazyDetailAdapter.getValue());

        ViewGroup.MarginLayoutParams layoutMargins = new LinearLayout.LayoutParams(-1, -2);
        // The top gap comes from secondaryLazy, whose value must be a Number or the cast throws.
        layoutMargins.setMargins(0, ((Number) adviceActivity.secondaryLazy.getValue()).intValue(), 0, 0);
        contentContainer.setLayoutParams(layoutMargins);

        LinearLayout adviceContent = (LinearLayout) ((ActivityDetailAdviceBinding) adviceActivity.getBinding()).content.container;
        // The list is added after the card, so each run leaves the container ending with a card
        // followed by its list.
        adviceContent.addView(contentContainer);
        return Unit.INSTANCE;
    }
}
