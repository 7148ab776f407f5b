/*
 * Deletes track records, either one held record or a whole selection. When exportHelper holds a
 * holder, p removes it from the list read through deleted, posts the rest to mutableDeleted,
 * deletes its record and clears exportHelper. Otherwise it deletes every holder whose loaded flag
 * is set and posts what remains. Both paths post TRUE to mutableAllSelected after posting the
 * list. j and k work as in the other classes here, building a fresh instance for the Continuation
 * and running p on it.
 */
package app.bmi.track;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import app.health.data.RecordSource;

import app.health.data.WeightBmiRepository;

import items.WeightBmiHolder;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionDeleter extends h_2 implements p_2<Object, Object, Object> {
    public final TrackViewBmiModel viewModel;

    public TrackSelectionDeleter(TrackViewBmiModel trackViewBmiModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = trackViewBmiModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TrackSelectionDeleter) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new TrackSelectionDeleter(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrackViewBmiModel trackViewBmiModel = this.viewModel;
        WeightBmiHolder weightBmiHolder = trackViewBmiModel.exportHelper;
        kotlin.Unit unit = Unit.INSTANCE;
        // a single held record is deleted alone, otherwise every selected record is deleted
        if (weightBmiHolder != null) {
            RecordSource recordSource = trackViewBmiModel.bmiRepository;
            MutableLiveData allSelected = trackViewBmiModel.mutableAllSelected;
            LiveData deleted = trackViewBmiModel.deleted;
            MutableLiveData mutableDeleted = trackViewBmiModel.mutableDeleted;
            List list = (List) deleted.getValue();
            ArrayList arrayList = null;
            // If deleted holds no list, null is posted to mutableDeleted, yet the held record is
            // still deleted below.
            if (list != null) {
                Iterable iterable = (Iterable) list;
                arrayList = new ArrayList();
                for (Object item : iterable) {
                    // Drops only the holders that Intrinsics.areEqual matches against exportHelper and keeps the
                    // rest in their order.
                    if (!Intrinsics.areEqual((WeightBmiHolder) item, trackViewBmiModel.exportHelper)) {
                        arrayList.add(item);
                    }
                }
            }
            mutableDeleted.postValue(arrayList);
            allSelected.postValue(Boolean.TRUE);
            WeightBmiHolder heldHolder = trackViewBmiModel.exportHelper;
            Intrinsics.checkNotNull(heldHolder);
            ((WeightBmiRepository) recordSource).deleteWeightBmi(heldHolder.weightBmi);
            // Clearing exportHelper sends the next call down the selection path unless a holder is
            // set again.
            trackViewBmiModel.exportHelper = null;
        } else {
            MutableLiveData mutableDeleted = trackViewBmiModel.mutableDeleted;
            LiveData deleted = trackViewBmiModel.deleted;
            MutableLiveData allSelected = trackViewBmiModel.mutableAllSelected;
            List currentList = (List) deleted.getValue();
            // With no current list the selection path returns at once, deleting and posting
            // nothing.
            if (currentList == null) {
                return unit;
            }
            // Working on a copy leaves the list inside the LiveData untouched until the new one is
            // posted.
            ArrayList remaining = new ArrayList((Collection) currentList);
            ArrayList selected = new ArrayList();
            for (Object item : remaining) {
                if (((WeightBmiHolder) item).loaded) {
                    selected.add(item);
                }
            }
            // Deleting from the separate selected list avoids changing remaining while iterating
            // over it, which would throw ConcurrentModificationException. remove drops the first
            // holder equal to each selected one. For example, from [a loaded, b, c loaded], a and
            // c are deleted and [b] is posted.
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                WeightBmiHolder holder = (WeightBmiHolder) it.next();
                remaining.remove(holder);
                ((WeightBmiRepository) trackViewBmiModel.bmiRepository).deleteWeightBmi(holder.weightBmi);
            }
            mutableDeleted.postValue(remaining);
            allSelected.postValue(Boolean.TRUE);
        }
        return unit;
    }
}
