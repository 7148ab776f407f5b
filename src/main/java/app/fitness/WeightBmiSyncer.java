/*
 * Runs as a coroutine body that turns one fitness DataPoint, read either as height or as weight,
 * into a weight_bmi row keyed by the point's time in milliseconds. If no row has that exact time,
 * a new row is inserted. Otherwise the positive value is merged into the stored row, the BMI is
 * recomputed, and the update runs in its own transaction. k copies the three fields into a new
 * instance bound to the completion, j creates that instance and starts p, and p does the work and
 * returns Unit.INSTANCE.
 */
package app.fitness;

import kotlinx.coroutines.CoroutineScope;

import app.database.AppDaoImpl;

import app.bmi2.BmiUtils;

import com.google.android.gms.fitness.data.DataPoint;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import mn.h_2;

import lorrirex.c_2;

import qn.p_2;

import androidx.room.RoomDatabase;

import bmi.BmiInfo;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Preconditions;

public final class WeightBmiSyncer extends h_2 implements p_2<Object, Object, Object> {

    public final DataPoint dataPoint;
    public final c_2 dataType;
    public final FitnessClient client;

    public WeightBmiSyncer(
        DataPoint dataPoint,
        c_2 dataType,
        FitnessClient client,
        Continuation continuation
    ) {
        super(2, continuation);
        this.dataPoint = dataPoint;
        this.dataType = dataType;
        this.client = client;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through k() and runs its body at once, passing Unit.INSTANCE as the
        // resumed value.
        return ((WeightBmiSyncer) k((CoroutineScope) coroutineScope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new WeightBmiSyncer(this.dataPoint, this.dataType, this.client, completion);
    }

    @Override
    public final Object p(Object result) {
        // Rethrows if the value this step was resumed with is a failure, before any data is read.
        ResultKt.throwOnFailure(result);
        try {
            // timestamp is in nanoseconds, convert it to milliseconds
            long timestamp = TimeUnit.MILLISECONDS.convert(
                this.dataPoint.c, TimeUnit.NANOSECONDS
            );
            float height;

            // The value is read as height only when the data type's a equals c_2.n.a; otherwise
            // height stays 0.
            if (Intrinsics.areEqual(this.dataType.a, c_2.n.a)) {
                p9.g_2 heightValue = this.dataPoint.e(this.dataType);
                Preconditions.checkState(heightValue.a == 2, "Value is not in float format");
                // The read value is multiplied by 100, so 1.8 is stored as 180.
                height = heightValue.c * 100;
            } else {
                height = 0.0f;
            }
            float weight;

            if (Intrinsics.areEqual(this.dataType.a, c_2.o.a)) {
                p9.g_2 weightValue = this.dataPoint.e(this.dataType);
                Preconditions.checkState(weightValue.a == 2, "Value is not in float format");
                weight = weightValue.c;
            } else {
                weight = 0.0f;
            }
            // A point of neither type leaves both values at 0, and nothing is written.
            if (height != 0.0f || weight != 0.0f) {
                BmiInfo storeBmi = this.client.database.findWeightBmiByDate(timestamp);
                AppDaoImpl database1 = this.client.database;
                if (storeBmi == null) {
                    float bmi = 0.0f;
                    // BMI is computed only when both values are positive; otherwise 0 is stored.
                    if (height > 0.0f && weight > 0.0f) {
                        bmi = BmiUtils.calculateBmi(height, weight);
                    }
                    BmiInfo newBmi = new BmiInfo(bmi, weight, height, 0, 0, timestamp, 49);
                    // insertWeightBmi runs the INSERT OR REPLACE in its own transaction.
                    database1.insertWeightBmi(newBmi);
                } else {
                    // Only positive values overwrite stored fields. The bmi is recomputed from
                    // the merged stored values, and is 0 when either one is still missing.
                    float bmi1 = 0.0f;
                    if (height > 0.0f) {
                        storeBmi.height = height;
                    }
                    if (weight > 0.0f) {
                        storeBmi.weight = weight;
                    }
                    if (storeBmi.height > 0.0f && storeBmi.weight > 0.0f) {
                        bmi1 = BmiUtils.calculateBmi(storeBmi.height, storeBmi.weight);
                    }
                    storeBmi.bmi = bmi1;
                    // The update uses the DAO's database and adapter directly and wraps handle in
                    // a transaction that commits only when handle returns.
                    RoomDatabase roomDatabase = database1.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        database1.weightBmiUpdateAdapter.handle(storeBmi);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
            }
        } catch (Exception exc) {
            // Every failure, including the format check, is printed and dropped, so the coroutine
            // still completes with Unit.INSTANCE.
            exc.printStackTrace();
        }
        return Unit.INSTANCE;
    }


}
