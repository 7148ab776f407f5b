/*
 * Saves one BloodSugar record in a database transaction and returns its row id. When the id is
 * non-negative, it also logs the id to Firebase Analytics under the "save" event. It then posts
 * SugarRecordEvent.INSTANCE through d_2.getDefault(), whether or not the insert succeeded.
 */
package app.bloodsugar.data

import advice.AdviceIntentFactory
import analytics.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import entity.BloodSugar
import app.model.SugarRecordEvent
import zq.d_2

class SaveSugarRecord(
     val context: BloodSugarAnalyzer,
     val bloodSugar: BloodSugar,
) {
    suspend fun save(): Long {
        val repository = context.repository
        val database = repository.database
        // Insert the record inside a database transaction
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        // setTransactionSuccessful runs only after the insert returns, so an exception skips it
        // and the finally block's endTransaction rolls the insert back.
        val id = try {
            val insertedId = repository.insertionAdapter.insertAndReturnId(bloodSugar)
            database.setTransactionSuccessful()
            insertedId
        } finally {
            database.endTransaction()
        }

        val bundle = AnalyticsEvents.sharedBundle

        // AnalyticsEvents.sharedBundle is a shared object, so it is cleared before use to drop
        // keys left by earlier events.
        if (id >= 0) {
            bundle.clear()
            bundle.putLong("save_blood_sugar", id)
            FirebaseAnalytics.getInstance(AdviceIntentFactory.getAppContext()).a(bundle, "save")
        }

        val bloodSugarData = ArrayList<Float>()
        context.loadRanges().forEach { bloodSugarData.add(it.value) }

        d_2.getDefault().post(SugarRecordEvent.INSTANCE)
        return id
    }
}
