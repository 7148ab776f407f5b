package googlefit

import android.app.Activity
import app.database.AppDaoImpl
import app.fitness.FitnessClient
import app.fitness.WeightBmiSyncer
import app.prefs.SharedPrefs
import com.google.android.gms.fitness.data.DataPoint
import lorrirex.c_2
import fitsync.FitDataSync

/**
 * MainActivity's Google Fit access: the Fitness options and account of FitnessClient, and the save
 * of each read field into weight_bmi (WeightBmiSyncer).
 */
class GoogleFitManager(activity: Activity, sharedPrefs: SharedPrefs, database: AppDaoImpl) :
    FitnessClient(activity, sharedPrefs, database), FitDataSync {

    override suspend fun saveFieldValue(point: DataPoint, field: c_2) {
        // The syncer's body doesn't suspend: it runs here, on the caller's (IO) coroutine.
        WeightBmiSyncer(point, field, this, null).invokeSuspend(Result.success(Unit))
    }
}
