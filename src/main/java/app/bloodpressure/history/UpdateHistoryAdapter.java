/*
 * Pushes a new list of records into the history fragment's RecordAdapter. k builds a fresh copy
 * holding the same controller and list for a new continuation, and j casts its arguments, makes
 * that copy and runs its p with Unit. p passes the list to setItems with false and returns Unit.
 * The adapter must be assigned on the fragment before p runs.
 */
package app.bloodpressure.history;

import java.util.ArrayList;

import app.base.fragment.BaseHistoryFragment;
import app.bloodpressure.task.AppUtils;
import extensions.ViewExtensions;
import app.home.records.RecordAdapter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;

public final class UpdateHistoryAdapter extends h_2 implements p_2<Object, Object, Object> {
    public final BloodPressureHistoryFragment controller;
    /**
     * Kept as a raw ArrayList and passed by reference to setItems; nothing here copies it.
     */
    public final ArrayList models;

    public UpdateHistoryAdapter(BloodPressureHistoryFragment controller, ArrayList models, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.models = models;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        UpdateHistoryAdapter updateHistoryAdapter = (UpdateHistoryAdapter) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        updateHistoryAdapter.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new UpdateHistoryAdapter(this.controller, this.models, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.x(obj);
        int i = BaseHistoryFragment.DEFAULT_KIND;
        BaseHistoryFragment baseHistoryFragment = this.controller;
        baseHistoryFragment.getClass();
        ArrayList arrayList = this.models;
        AppUtils.checkParameterNotNull(arrayList, "appModels");
        // historyAdapter is reached through the BaseHistoryFragment type, so the controller is
        // used only through that base class here.
        RecordAdapter recordAdapter = baseHistoryFragment.historyAdapter;
        if (recordAdapter != null) {
            recordAdapter.setItems(arrayList, false);
            return Unit.INSTANCE;
        }
        // A null adapter means the list is never shown: throwUninitialized gets the field name,
        // and throw null then raises NullPointerException instead of returning Unit.
        AppUtils.throwUninitialized("historyAdapter");
        throw null;
    }
}
