/*
 * Shows the blood pressure category of one record on the tracker fragment's binding: the category
 * name as text, its colors on that text, and a matching background drawable. j casts its two
 * arguments to a CoroutineScope and a Continuation, gets a fresh instance from k that carries the
 * same record and fragment, and runs that instance's p with Unit. p does all of the view work and
 * returns Unit. A null record leaves every view untouched.
 */
package app.bloodpressure.history;

import android.view.View;

import app.binding.BloodPressureBinding;
import records.BloodPressureRecord;
import app.bloodpressure.task.AppUtils;
import app.color.ColorResolver;
import app.compat.ReceiverCompat;
import extensions.ViewExtensions;
import app.info.model.TypePressure;
import app.pressure.BloodPressureRepository;

import kotlinx.coroutines.CoroutineScope;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;

public final class ApplyCategoryStyle extends h_2 implements p_2<Object, Object, Object> {
    /**
     * May be null, in which case p changes nothing and simply returns Unit.
     */
    public final BloodPressureRecord record;
    public final BloodPressureTrackerFragment fragment;

    public ApplyCategoryStyle(BloodPressureRecord bloodPressureRecord, BloodPressureTrackerFragment bloodPressureTrackerFragment, Continuation continuation) {
        super(2, continuation);
        this.record = bloodPressureRecord;
        this.fragment = bloodPressureTrackerFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The copy from k is the one that runs, so this instance is left untouched by the call.
        ApplyCategoryStyle applyCategoryStyle = (ApplyCategoryStyle) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        applyCategoryStyle.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // The record and fragment are passed on unchanged, and only the continuation differs, so
        // every copy styles the same views.
        return new ApplyCategoryStyle(this.record, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.x(obj);
        BloodPressureRecord bloodPressureRecord = this.record;
        // With no record there is no level to show, so the text, colors and background set by an
        // earlier run stay on screen.
        if (bloodPressureRecord != null) {
            // levelOf yields a TypePressure whose name, color and colorSecond fields are resource
            // ids. name is looked up as a string, color is resolved through ColorResolver, and
            // colorSecond goes to ReceiverCompat.e, whose result becomes the text's background
            // tint list.
            TypePressure levelOf = BloodPressureRepository.levelOf(bloodPressureRecord);
            BloodPressureTrackerFragment bloodPressureTrackerFragment = this.fragment;
            ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).categoryText.setText(bloodPressureTrackerFragment.requireContext().getString(levelOf.name));
            ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).categoryText.setTextColor(ColorResolver.resolve(bloodPressureTrackerFragment.requireContext(), levelOf.color));
            ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).categoryText.setBackgroundTintList(ReceiverCompat.e(bloodPressureTrackerFragment.requireContext(), levelOf.colorSecond));
            View background = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).categoryBackground;
            // The hypotension drawable is the starting choice. It stays when the level equals
            // hypotensionLevel, and also when the level matches none of the six known levels,
            // since no branch then overrides it. For example, stage1Level fails the hypotension,
            // normal and elevated tests and picks bg_bp_high_1.
            boolean equalsNullSafe = AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.hypotensionLevel);
            int i = R.drawable.bg_bp_hypotension;
            if (!equalsNullSafe) {
                if (AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.normalLevel)) {
                    i = R.drawable.bg_bp_normal;
                } else if (AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.elevatedLevel)) {
                    i = R.drawable.bg_bp_elevated;
                } else if (AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.stage1Level)) {
                    i = R.drawable.bg_bp_high_1;
                } else if (AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.stage2Level)) {
                    i = R.drawable.bg_bp_high_2;
                } else if (AppUtils.equalsNullSafe(levelOf, BloodPressureRepository.crisisLevel)) {
                    i = R.drawable.bg_bp_crisis;
                }
            }
            background.setBackgroundResource(i);
        }
        return Unit.INSTANCE;
    }
}
