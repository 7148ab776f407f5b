package app.ui.dialog

import android.content.Context
import android.content.Intent
import app.info.model.AboutInfo
import app.info.model.InfoKnowledge
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity

/**
 * Companion shared by several screens (FeedbackActivity, AlarmActivity ...); id tells whose it is.
 * Its static part builds the intent of the info article screen (InfoDetailActivity).
 */
open class FeedbackActivityCompanion(val id: Int, val marker: Int) {

    /** The intent of the screen this companion belongs to. */
    open fun newIntent(context: Context): Intent = when (id) {
        FEEDBACK -> Intent(context, FeedbackActivity::class.java)
        ALARM -> Intent(context, com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity::class.java)
        SET_UNIT -> Intent(context, com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity::class.java)
        else -> throw IllegalStateException("No screen for companion $id")
    }

    /** The same intent under the name the screens call (AlarmActivity.defaultConfig, SetUnitActivity.Companion). */
    fun createIntent(context: Context): Intent = newIntent(context)

    companion object {
        const val FEEDBACK = 21
        const val ALARM = 18
        const val SET_UNIT = 25

        /**
         * Article [info] with its [category] (AboutInfo, used for the recommendations and the way
         * back), scrolled to section [position]. [isChangeInfo] marks a return from the language
         * screen; [isQuestion] and [fromDetail] open it alone (no language button, no
         * recommendations).
         */
        @JvmStatic
        fun infoDetailIntent(
            context: Context,
            info: InfoKnowledge,
            position: Int = 0,
            isChangeInfo: Boolean = false,
            category: AboutInfo? = null,
            isQuestion: Boolean = false,
            fromDetail: Boolean = false
        ): Intent {
            val intent = Intent(context, InfoDetailActivity::class.java)
            intent.putExtra("info_knowledge_detail", info)
            intent.putExtra("info_pressure_detail", position)
            intent.putExtra("is_change_info", isChangeInfo)
            intent.putExtra("about_info", category)
            intent.putExtra("is_question", isQuestion)
            intent.putExtra("is_recommend", fromDetail)
            return intent
        }

        /** Java form: bits 4, 8, 16, 32, 64 of [mask] take the default of the third to seventh argument. */
        @JvmStatic
        fun infoDetailIntent(
            context: Context,
            info: InfoKnowledge,
            position: Int,
            isChangeInfo: Boolean,
            category: AboutInfo?,
            isQuestion: Boolean,
            fromDetail: Boolean,
            mask: Int
        ): Intent = infoDetailIntent(
            context,
            info,
            if (mask and 4 != 0) 0 else position,
            if (mask and 8 != 0) false else isChangeInfo,
            if (mask and 16 != 0) null else category,
            if (mask and 32 != 0) false else isQuestion,
            if (mask and 64 != 0) false else fromDetail
        )

        @JvmStatic
        fun newInfoIntent(
            context: Context, info: InfoKnowledge, position: Int, isChangeInfo: Boolean,
            category: AboutInfo?, isQuestion: Boolean, fromDetail: Boolean, mask: Int
        ): Intent = infoDetailIntent(context, info, position, isChangeInfo, category, isQuestion, fromDetail, mask)

        @JvmStatic
        fun newIntent(
            context: Context, info: InfoKnowledge, position: Int, isChangeInfo: Boolean,
            category: AboutInfo?, isQuestion: Boolean, fromDetail: Boolean, mask: Int
        ): Intent = infoDetailIntent(context, info, position, isChangeInfo, category, isQuestion, fromDetail, mask)

        /**
         * (HEART) The heart-rate record screen, NewHeartRateRecordFragment: [forEdit] edits the
         * current record, [heartRate] is the bpm shown first (a measured one), [fromMeasure] goes
         * back to measuring after saving.
         */
        @JvmStatic
        fun newInstance(forEdit: Boolean, heartRate: Int?, fromMeasure: Boolean?): heartrate.ui2.NewHeartRateRecordFragment {
            val fragment = heartrate.ui2.NewHeartRateRecordFragment()
            fragment.arguments = androidx.core.os.bundleOf(
                "arg_for_edit" to forEdit,
                "arg_default_pulse" to heartRate,
                "arg_from_measure" to (fromMeasure ?: false)
            )
            return fragment
        }

        /** (HEART) The screen of one heart-rate record (HeartRateDetailActivity, extra "key_detail"). */
        @JvmStatic
        fun heartRateDetailIntent(context: Context, record: records.HeartRateRecordWrapper): Intent =
            Intent(context, com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity::class.java)
                .putExtra("key_detail", record)

        /** (HEART) Java form: bit 2 of [mask] drops [heartRate], bit 4 takes fromMeasure = false. */
        @JvmStatic
        fun newInstance(forEdit: Boolean, heartRate: Int?, mask: Int): heartrate.ui2.NewHeartRateRecordFragment =
            newInstance(forEdit, if (mask and 2 != 0) null else heartRate, if (mask and 4 != 0) false else null)
    }
}
