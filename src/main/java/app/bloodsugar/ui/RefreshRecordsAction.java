/*
 * Coroutine body that hands a prepared list of records to the record adapter of
 * TrackerSugarFragment. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it once. invokeSuspend has no suspension point, so it
 * finishes within that call and invoke always returns Unit.
 */
package app.bloodsugar.ui;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import extensions.ViewExtensions;
import functions.Function2;
import lambdas.SuspendLambda;

public final class RefreshRecordsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ArrayList records;
  public final TrackerSugarFragment fragment;

  public RefreshRecordsAction(TrackerSugarFragment trackerSugarFragment, ArrayList arrayList, Continuation continuation) {
    super(2, continuation);
    this.fragment = trackerSugarFragment;
    this.records = arrayList;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The scope argument is only cast. create ignores it, and the body never uses it.
    RefreshRecordsAction createdViewModel = (RefreshRecordsAction) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    createdViewModel.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    TrackerSugarFragment fragment = this.fragment;
    // The copy shares the same fragment and the same list reference; create copies no list
    // contents.
    return new RefreshRecordsAction(fragment, this.records, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The incoming result goes through ViewExtensions.checkResult before the adapter is touched.
    ViewExtensions.checkResult(obj);
    TrackerSugarFragment fragment = this.fragment;
    // The whole list is passed at once, with false as the second argument.
    fragment.getRecordAdapter().updateRecords(this.records, false);
    return Unit.INSTANCE;
  }
}
