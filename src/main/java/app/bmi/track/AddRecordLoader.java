/*
 * Fills an add-record view model from an existing BmiInfo: it publishes the record, derives pound
 * and feet fields from the stored kilograms and centimetres, and picks an adult or child status. j
 * passes its CoroutineScope and Continuation to k, which builds a fresh instance carrying the same
 * info and view model. j then runs p on that instance, and p does all the work.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import app.bmi2.BmiUtils;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AddRecordLoader extends h_2 implements p_2<Object, Object, Object> {
    public final BmiInfo info;
    public final AddRecordBmiViewModel viewModel;

    public AddRecordLoader(BmiInfo bmiInfo, AddRecordBmiViewModel addRecordBmiViewModel, Continuation continuation) {
        super(2, continuation);
        this.info = bmiInfo;
        this.viewModel = addRecordBmiViewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((AddRecordLoader) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new AddRecordLoader(this.info, this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        BmiInfo bmiInfo = this.info;
        // A null info leaves every view model field as it was, and p just returns Unit.
        if (bmiInfo != null) {
            AddRecordBmiViewModel addRecordBmiViewModel = this.viewModel;
            addRecordBmiViewModel.mutableRecord.setValue(bmiInfo);
            ArrayList bmiTable = BmiUtils.bmiTable;
            // heightFeet takes BmiUtils.inchesRemainder of the centimetre height, while the whole
            // feet go to heightFeetPart below.
            addRecordBmiViewModel.heightFeet = BmiUtils.inchesRemainder(bmiInfo.height);
            // kilograms to pounds
            addRecordBmiViewModel.weightLb = bmiInfo.weight * 2.204623f;
            // For 175 cm, 175 / 30.48 is about 5.74, and the int cast truncates it to 5. For 70
            // kg, weightLb comes out at about 154.3.
            float f = bmiInfo.height;
            // centimetres to whole feet
            addRecordBmiViewModel.heightFeetPart = (int) (f / 30.48f);
            addRecordBmiViewModel.weightKg = bmiInfo.weight;
            addRecordBmiViewModel.heightCm = f;
            // Age 20 is the cut-off: age 19 goes to classifyChildBmi and age 20 to
            // classifyAdultBmi, and both get the stored bmi unchanged.
            if (bmiInfo.age >= 20) {
                addRecordBmiViewModel.mutableStatus.setValue(BmiUtils.classifyAdultBmi(bmiInfo.bmi));
            } else {
                addRecordBmiViewModel.mutableStatus.setValue(BmiUtils.classifyChildBmi(bmiInfo.bmi));
            }
        }
        return Unit.INSTANCE;
    }
}
