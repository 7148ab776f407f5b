/*
 * Saves one pressure record from a coroutine. Depending on the view model's stressMode, the record
 * goes through StressLevels or through HeartRateRepository, and in both cases the view model's
 * repository is then updated with the same record. As with the other suspend lambdas here, invoke
 * runs the body straight away on a fresh instance from create.
 */
package app.heartrate.chart;

import kotlinx.coroutines.CoroutineScope;

import app.heartrate2.HeartRateRepository;
import app.stress.StressLevels;

import kotlin.coroutines.Continuation;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import kotlin.Unit;

import jc.ViewExtensions;

import mn.SuspendLambda;

import qn.Function2;

import records.BloodPressureRecord;

public final class RecordSaver extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HeartRateViewModel viewModel;
	public final BloodPressureRecord record;

	public RecordSaver(HeartRateViewModel heartRateViewModel, BloodPressureRecord bloodPressureRecord, Continuation continuation) {
		super(2, continuation);
		this.viewModel = heartRateViewModel;
		this.record = bloodPressureRecord;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		RecordSaver recordSaver = (RecordSaver) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		recordSaver.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new RecordSaver(this.viewModel, this.record, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resumption rethrows here, so neither save happens.
		ViewExtensions.throwOnFailure(result);
		HeartRateViewModel heartRateViewModel = this.viewModel;
		// stressMode is read when the body runs, not when the job is built.
		if (heartRateViewModel.stressMode) {
			StressLevels.INSTANCE.getClass();
			StressLevels.saveRecord(this.record);
		} else {
			HeartRateRepository.INSTANCE.getClass();
			HeartRateRepository.saveRecord(this.record);
		}
		heartRateViewModel.repository.update(this.record);
		return Unit.INSTANCE;
	}
}
