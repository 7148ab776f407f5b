/*
 * Coroutine body that opens the BMI type dialog for a record, launched on the activity's lifecycle
 * scope by AddRecordBmiLambda index 1. invoke builds a fresh copy through create and runs it with
 * Unit. The body has no suspension point, so it finishes the first time it runs.
 */
package app.bmi.ui;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;

import app.bloodpressure.task.AppUtils;
import app.bmi.dialog.BmiTypeFragment;
import bmi.BmiInfo;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import app.lang.Unit;

import extensions.ViewExtensions;

import app.coroutines.SuspendLambda;

import app.functions.Function2;

import app.helpers.CursorUtils;

public final class ShowTypeDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BmiInfo info;

    public final AddRecordBmiActivity activity;

    public ShowTypeDialogCoroutine(BmiInfo bmiInfo, AddRecordBmiActivity addRecordBmiActivity, Continuation continuation) {
        super(2, continuation);
        this.info = bmiInfo;
        this.activity = addRecordBmiActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ShowTypeDialogCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets a new instance that keeps the record and activity but takes the new
        // continuation.
        return new ShowTypeDialogCoroutine(this.info, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewExtensions.throwOnFailure(object);
        int i2 = BmiTypeFragment.INITIAL_POSITION;

        BmiTypeFragment bmiTypeFragment = new BmiTypeFragment();
        // The dialog gets a single argument, is_type_under_20: true for age 19, false from age 20
        // up.
        Pair[] longPair = new Pair[]{new Pair("is_type_under_20", Boolean.valueOf(info.age < 20))};
        bmiTypeFragment.setArguments(CursorUtils.bundleOf(longPair));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
        // The dialog is shown on the activity's support fragment manager under this tag.
        bmiTypeFragment.show(fragmentManager, "TypeBmiDialogFragment");

        return Unit.INSTANCE;
    }
}
