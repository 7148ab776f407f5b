/*
 * Saves one reading on a coroutine. The reading goes to StressLevels when the view model is in
 * stress mode, then always to HeartRateRepository, and finally to the view model's repository
 * through insert. create copies the view model and reading into a new instance, which invoke runs.
 */
package app.heartrate.chart;

import app.heartrate2.HeartRateRepository;
import app.stress.StressLevels;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import records.BloodPressureRecord;

public final class HeartRateItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureRecord reading;
    public final HeartRateViewModel viewModel;

    public HeartRateItemUpdater(HeartRateViewModel heartRateViewModel, BloodPressureRecord bloodPressureRecord, Continuation continuation) {
        super(2, continuation);
        this.viewModel = heartRateViewModel;
        this.reading = bloodPressureRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HeartRateItemUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateItemUpdater(this.viewModel, this.reading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HeartRateViewModel heartRateViewModel = this.viewModel;
        // Outside stress mode the stress store is skipped; the other two saves happen in both
        // modes.
        if (heartRateViewModel.stressMode) {
            StressLevels stressLevels = StressLevels.INSTANCE;
            StressLevels.saveRecord(this.reading);
        }
        HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
        HeartRateRepository.saveRecord(this.reading);
        // insert runs last, after both static stores have taken the reading.
        heartRateViewModel.repository.insert(this.reading);
        return Unit.INSTANCE;
    }
}
