/*
 * Puts the time_filter, body_position, hand_filter and blood_tag preferences back to 0, then sets
 * filtersReset to true. The record loader treats 0 as off for each of its four filter getters.
 * invoke creates a fresh instance for the continuation and runs it immediately.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.health.data.FilterPreferences;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import app.prefs.SharedPrefStore;

import kotlin.coroutines.Continuation;

import runtime.Unit;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import utils.ListUtils;

import functions.Function2;

public final class ResetFiltersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureViewModel viewModel;

    public ResetFiltersContinuation(BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFiltersContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFiltersContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        FilterPreferences filterPreferences = this.viewModel.filterPreferences;
        ListUtils.putInt((SharedPrefStore) filterPreferences.preferences, "time_filter", 0);
        SharedPrefStore preferences = (SharedPrefStore) filterPreferences.preferences;
        preferences.edit()
                .putInt("body_position", 0)
                .apply();
        preferences.edit()
                .putInt("hand_filter", 0)
                .apply();
        preferences.edit()
                .putInt("blood_tag", 0)
                .apply();
        // The flag is raised only after all four writes have been issued.
        this.viewModel.filtersReset.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
