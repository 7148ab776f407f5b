/*
 * Strips one measurement from a batch of records on a coroutine. When isAdd is true, the records
 * are removed from StressLevels and their stress is cleared. When it is false, they are deleted
 * from HeartRateRepository and BloodPressureRepository and their pulse is cleared. The batch is
 * then split on whether a record already holds a -1 value: those records are deleted by id from
 * the view model's repository, and the rest are updated with the cleared field set to -1.
 */
package app.heartrate.chart;

import app.heartrate2.HeartRateRepository;
import app.pressure.BloodPressureRepository;
import app.stress.StressLevels;

import collections.CollectionCopies;
import collections.CollectionSorts;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import records.BloodPressureRecord;

public final class HeartRateMarkSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which value is removed: stress when true, pulse when false.
     */
    public final boolean isAdd;
    public final ArrayList<BloodPressureRecord> records;
    public final HeartRateViewModel viewModel;

    public HeartRateMarkSyncer(boolean z, ArrayList<BloodPressureRecord> arrayList, HeartRateViewModel heartRateViewModel, Continuation continuation) {
        super(2, continuation);
        this.isAdd = z;
        this.records = arrayList;
        this.viewModel = heartRateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HeartRateMarkSyncer) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateMarkSyncer(this.isAdd, this.records, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z3 = this.isAdd;
        ArrayList<BloodPressureRecord> arrayList = this.records;
        // Store removal runs for every record before any field is changed, so these calls see the
        // records with their values still set.
        if (z3) {
            for (BloodPressureRecord bloodPressureRecord : arrayList) {
                StressLevels stressLevels = StressLevels.INSTANCE;
                StressLevels.removeRecord(bloodPressureRecord);
            }
        } else {
            for (BloodPressureRecord bloodPressureRecord2 : arrayList) {
                HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                HeartRateRepository.deleteRecord(bloodPressureRecord2);
                BloodPressureRepository.deleteReading(bloodPressureRecord2);
            }
        }
        // Records already missing a value are deleted; the others only lose this value.
        ArrayList arrayList2 = new ArrayList();
        Iterator<BloodPressureRecord> it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            BloodPressureRecord bloodPressureRecord3 = (BloodPressureRecord) next;
            // -1 marks an unset value; a record with either value at -1 goes to the delete list,
            // whichever value is being removed.
            if (bloodPressureRecord3.pulse == -1 || bloodPressureRecord3.stress == -1) {
                arrayList2.add(next);
            }
        }
        ArrayList<Long> copyList = new ArrayList<>(CollectionCopies.copyList(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            copyList.add(new Long(((BloodPressureRecord) it2.next()).id));
        }
        // Ids are de-duplicated, so a record listed twice yields a single id in deleteByIds.
        ArrayList distinct = new ArrayList(CollectionSorts.distinct(copyList));
        ArrayList arrayList3 = new ArrayList();
        Iterator<BloodPressureRecord> it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            BloodPressureRecord bloodPressureRecord4 = (BloodPressureRecord) next2;
            boolean z2;
            // This test is the exact complement of the one above, so each record lands in only one
            // of the two lists.
            if (bloodPressureRecord4.pulse == -1 || bloodPressureRecord4.stress == -1) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (z2) {
                arrayList3.add(next2);
            }
        }
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            BloodPressureRecord bloodPressureRecord5 = (BloodPressureRecord) it4.next();
            // Example: with isAdd true, a record with pulse 72 and stress 40 keeps pulse 72 and
            // gets stress -1 before its update.
            if (z3) {
                bloodPressureRecord5.stress = -1;
            } else {
                bloodPressureRecord5.pulse = -1;
            }
        }
        boolean isEmpty = distinct.isEmpty();
        HeartRateViewModel heartRateViewModel = this.viewModel;
        // deleteByIds is skipped when no record qualified, so an empty id list is never sent.
        if (!isEmpty) {
            heartRateViewModel.repository.deleteByIds(distinct);
        }
        if (!arrayList3.isEmpty()) {
            Iterator it5 = arrayList3.iterator();
            while (it5.hasNext()) {
                // Updates are sent one record at a time.
                heartRateViewModel.repository.update((BloodPressureRecord) it5.next());
            }
        }
        return Unit.INSTANCE;
    }
}
