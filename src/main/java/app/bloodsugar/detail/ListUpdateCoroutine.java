/*
 * Coroutine body that hands a prepared record list to the fragment's history adapter, passing
 * false as updateList's second argument. create and invoke copy the captured fragment and list
 * into a fresh instance and run it at once. The constructor stores the list reference itself, so
 * changes made to that list before the body runs are what the adapter receives.
 */
package app.bloodsugar.detail;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import extensions.ViewExtensions;

import functions.Function2;

import lambdas.SuspendLambda;

import types.Unit;

// Pushes the loaded records into the history list.
public final class ListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SugarTrackerFragment fragment;
    public final ArrayList records;

    public ListUpdateCoroutine(SugarTrackerFragment fragment, ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.records = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        this.fragment.getHistoryAdapter().updateList(this.records, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListUpdateCoroutine(this.fragment, this.records, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListUpdateCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
