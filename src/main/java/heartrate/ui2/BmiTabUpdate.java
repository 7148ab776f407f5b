/*
 * Coroutine step that shows a heart-rate record's tab and pushes the saved age and gender into
 * HeartRateManualFragment. j builds a fresh copy bound to the given continuation through k and
 * runs its body p, which picks the pager page from the record's tag and then calls applyAgeGender
 * with values from owner.bmiInfo.
 */
package heartrate.ui2;

import app.binding.HeartRateManualBinding;
import bmi.BmiInfo;
import extensions.ViewExtensions;
import records.HeartRateRecordWrapper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BmiTabUpdate extends h_2 implements p_2<Object, Object, Object> {

    public final HeartRateManualFragment owner;
    public final HeartRateRecordWrapper item;

    public BmiTabUpdate(HeartRateManualFragment owner, HeartRateRecordWrapper item, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
    }

    /**
     * Runs a fresh copy and always returns Unit.INSTANCE, whatever p returns.
     */
    @Override
    public final Object j(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        BmiTabUpdate update = (BmiTabUpdate) this.k(scope, completion);
        kotlin.Unit unit = Unit.INSTANCE;
        update.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new BmiTabUpdate(this.owner, this.item, completion);
    }

    @Override
    public final Object p(Object result) {
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ViewExtensions.throwOnFailure(result);

        HeartRateManualBinding binding = (HeartRateManualBinding) owner.getBinding();
        // Tag 998 opens page 0; any other tag, such as 997, opens page 1.
        int page = item.record.tag == 998 ? 0 : 1;
        binding.viewPager.setCurrentItem(page);
        BmiInfo info = owner.bmiInfo;
        // bmiInfo must be set on the owner before this runs, or this throws
        // UninitializedPropertyAccessException.
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            throw null;
        }
        int age = info.age;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            throw null;
        }
        owner.applyAgeGender(age, info.gender);
        return Unit.INSTANCE;
    }
}
