/*
 * Wraps one deferred action as a no-argument function, choosing its behaviour by the integer kind
 * it was built with. Kind 0 returns a File for a preferences DataStore, built from a Context and
 * the delegate's name. Every other kind runs a side effect through runAction and returns Unit.
 * Most of those effects start an activity, show a record in place or launch a reminder editor.
 * Target and argument are untyped and cast inside each branch, so a mismatched pair fails with
 * ClassCastException only when invoke runs, not when the object is built. Kind 1 also updates the
 * permission sets held in the fragment's pb and decides whether the permission task finishes or a
 * callback takes over.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import items.WeightBmiHolder
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity
import com.torvozo.bloodsugarpro.bloodpressure.model.WrapBlood
import com.torvozo.bloodsugarpro.bloodsugar.model.WrapBloodSugar
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity
import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity
import app.ui.dialog.FeedbackActivityCompanion
import compat.ReceiverCompat
import app.ui.AppFactory
import heartrate.ui2.HeartRateChartFragment
import heartrate.ui2.HeartRateDetailFragment
import heartrate.HeartRateFragment
import heartrate.ui2.HeartRateHistoryFragment
import items.AppModel
import java.io.File
import app.info.model.InfoKnowledge
import launchers.AdviceIntentFactory
import launchers.BloodSugarDetailActivity
import permission.PermissionFragment
import app.reminder.RemindFragment
import app.reminder3.Reminder
import stress.StressIntentFactory
import app.heartrate.ui.StressChartFragment
import app.bloodsugar.ui.BloodSugarHistoryFragment
import app.bloodsugar.ui.DetailBloodSugarFragment
import app.bloodsugar.ui.TrackerSugarFragment
import app.bloodsugar.ui.TrackerSugarFragment as SugarTrackerFragment

/**
 * The meaning of target and argument depends entirely on kind. Usually target is the screen that
 * acts and argument is the item or intent, but kind 5 reverses that order.
 */
class ActionLambda(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Any {

    /**
     * Kind 0 resolves a path under the application files directory. A delegate named "settings"
     * gives filesDir/datastore/settings.preferences_pb. No file is created here; only the File
     * object is returned.
     */
    override fun invoke(): Any {
        if (kind == 0) {
            val context = target as Context
            val name = (argument as PreferencesStoreDelegate).name
            val fileName = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }
        // Every non-zero kind, negatives included, goes through runAction, so the caller always
        // gets Unit back for them.
        runAction()
        return Unit
    }

    /**
     * The kinds 1 to 23 each have a branch, and any other value falls to the final else branch.
     */
    private fun runAction() {
        when (kind) {
            1 -> {
                // Sorts the permission results, then either finishes the task or hands the
                // denied permissions to the explain / settings callbacks
                val fragment = target as PermissionFragment
                // This is an unchecked cast to a map from permission name to its granted flag.
                val grantResults = argument as Map<String, Boolean>
                // When the fragment's state is not valid, the whole result is ignored, and neither
                // the sets nor the task are touched.
                if (fragment.isStateValid()) {
                    // The granted set is rebuilt from scratch, from this result plus the recheck
                    // below.
                    fragment.pb.grantedPermissions.clear()
                    val showReasonList = ArrayList<String>()
                    val forwardList = ArrayList<String>()
                    // Each result lands in exactly one of three buckets. Granted permissions leave
                    // both denied sets. Denied permissions that can still show a rationale join
                    // the denied set. The rest count as permanently denied and move out of the
                    // plain denied set.
                    for ((permission, granted) in grantResults) {
                        if (granted) {
                            fragment.pb.grantedPermissions.add(permission)
                            fragment.pb.deniedPermissions.remove(permission)
                            fragment.pb.permanentlyDeniedPermissions.remove(permission)
                        } else if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            showReasonList.add(permission)
                            fragment.pb.deniedPermissions.add(permission)
                        } else {
                            forwardList.add(permission)
                            fragment.pb.permanentlyDeniedPermissions.add(permission)
                            fragment.pb.deniedPermissions.remove(permission)
                        }
                    }
                    // The loop walks a copy of both denied sets, so removing entries from pb while
                    // looping is not a problem. A permission that the system now reports as 0 is
                    // moved into granted.
                    val deniedList = ArrayList<String>()
                    deniedList.addAll(fragment.pb.deniedPermissions)
                    deniedList.addAll(fragment.pb.permanentlyDeniedPermissions)
                    for (permission in deniedList) {
                        if (ReceiverCompat.checkPermission(fragment.requireContext(), permission) == 0) {
                            // Only the plain denied set is cleared here, so a rechecked permission
                            // from the permanent set stays there as well as in granted.
                            fragment.pb.deniedPermissions.remove(permission)
                            fragment.pb.grantedPermissions.add(permission)
                        }
                    }
                    // The comparison uses set sizes only. For example, 3 requested and 3 granted
                    // finishes the task without calling either callback.
                    if (fragment.pb.grantedPermissions.size == fragment.pb.requestedPermissions.size) {
                        fragment.task.finish()
                    } else {
                        // This flag stays true unless one of the callbacks takes over the
                        // remaining work.
                        var finishTask = true
                        // The explain-reason callback wins whenever any permission can still show
                        // a rationale. It receives every currently denied permission, not just the
                        // ones from this result.
                        if (fragment.pb.explainReasonCallback != null && showReasonList.isNotEmpty()) {
                            finishTask = false
                            fragment.pb.explainReasonCallback!!.onExplainReason(
                                fragment.task.explainScope,
                                ArrayList(fragment.pb.deniedPermissions)
                            )
                            // The permanently denied ones from this round are parked as pending,
                            // so a later round can still send them to settings after the
                            // explanation.
                            fragment.pb.pendingForwardPermissions.addAll(forwardList)
                        } else if (fragment.pb.forwardToSettingsCallback != null &&
                            (forwardList.isNotEmpty() || fragment.pb.pendingForwardPermissions.isNotEmpty())
                        ) {
                            // The settings branch runs for new or pending forward permissions.
                            // Pending is cleared first because the callback receives the full
                            // permanently denied set.
                            finishTask = false
                            fragment.pb.pendingForwardPermissions.clear()
                            fragment.pb.forwardToSettingsCallback!!.onForwardToSettings(
                                fragment.task.forwardScope,
                                ArrayList(fragment.pb.permanentlyDeniedPermissions)
                            )
                        }
                        // The task also finishes when a callback ran but dialogShown is false, so
                        // a callback that shows nothing does not leave the task open.
                        if (finishTask || !fragment.pb.dialogShown) {
                            fragment.task.finish()
                        }
                        // The flag is reset so the next result starts from false.
                        fragment.pb.dialogShown = false
                    }
                }
            }
            // This opens the info detail from the blood history detail screen, marked as coming
            // from a detail page.
            2 -> {
                (target as DetailBloodHistoryActivity).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target,
                        argument as InfoKnowledge,
                        fromDetail = true
                    )
                )
            }
            // The argument is cast first to AppModel and then to WrapBlood, and its record is
            // opened in blood history with both flags false.
            3 -> {
                (target as FragmentActivity).startActivity(
                    AdviceIntentFactory.bloodHistoryIntent(
                        target,
                        (argument as AppModel as WrapBlood).record,
                        false,
                        false
                    )
                )
            }
            4 -> {
                (target as DetailBloodSugarFragment).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target.requireActivity(),
                        argument as InfoKnowledge,
                        fromDetail = true
                    )
                )
            }
            // Here target is the list item and argument is the fragment. A busy fragment ignores
            // the tap. The fixed value 4 is passed through to the intent builder unchanged.
            5 -> {
                val model = target as AppModel
                val wrap = model as WrapBloodSugar
                val detail = argument as BloodSugarHistoryFragment
                if (!detail.busy) {
                    detail.startActivity(
                        BloodSugarDetailActivity.bloodSugarIntent(
                            detail.requireContext(),
                            wrap.entity.id,
                            4
                        )
                    )
                }
            }
            // Kinds 6 and 7 cast to the same class, because SugarTrackerFragment is an import
            // alias of TrackerSugarFragment, so both behave identically.
            6 -> {
                val entity = (target as AppModel) as WrapBloodSugar
                val fragment = argument as TrackerSugarFragment
                fragment.startActivity(
                    BloodSugarDetailActivity.bloodSugarIntent(
                        fragment.requireContext(),
                        entity.entity.id,
                        4
                    )
                )
            }
            7 -> {
                val entity = (target as AppModel) as WrapBloodSugar
                val fragment = argument as SugarTrackerFragment
                fragment.startActivity(
                    BloodSugarDetailActivity.bloodSugarIntent(
                        fragment.requireContext(),
                        entity.entity.id,
                        4
                    )
                )
            }
            // Kinds 8, 9 and 12 only start an intent that the caller has already built.
            8 -> (target as AddRecordBmiActivity).startActivity(argument as Intent)
            9 -> (target as DetailAnalysisBmiActivity).startActivity(argument as Intent)
            10 -> {
                (target as WeightBmiDetailActivity).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target,
                        argument as InfoKnowledge,
                        fromDetail = true
                    )
                )
            }
            // The weight and BMI entry inside the holder is opened in its detail screen, with both
            // flags false.
            11 -> {
                val entity = (argument as WeightBmiHolder).weightBmi
                (target as FragmentActivity).startActivity(
                    AppFactory.weightBmiDetailIntent(
                        target,
                        entity,
                        false,
                        false
                    )
                )
            }
            12 -> (target as FragmentActivity).startActivity(argument as Intent)
            // Kind 13 shows the record in the current heart rate screen instead of starting a new
            // one.
            13 -> {
                val entity = (argument as WrapBlood)
                (target as HeartRateDetailActivity).showRecord(entity, true)
            }
            // Kinds 14, 16 and 17 build the heart rate detail intent from the hosting activity.
            // requireActivity throws if the fragment is no longer attached.
            14 -> {
                (target as HeartRateChartFragment).startActivity(
                    FeedbackActivityCompanion.heartRateDetailIntent(
                        target.requireActivity(),
                        argument as WrapBlood
                    )
                )
            }
            15 -> {
                (target as HeartRateDetailFragment).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target.requireActivity(),
                        argument as InfoKnowledge,
                        fromDetail = true
                    )
                )
            }
            16 -> {
                (target as HeartRateHistoryFragment).startActivity(
                    FeedbackActivityCompanion.heartRateDetailIntent(
                        target.requireActivity(),
                        argument as WrapBlood
                    )
                )
            }
            17 -> {
                (target as HeartRateFragment).startActivity(
                    FeedbackActivityCompanion.heartRateDetailIntent(
                        target.requireActivity(),
                        argument as WrapBlood
                    )
                )
            }
            // This passes the screen's own categoryInfo along, so the opened detail keeps the same
            // category.
            18 -> {
                (target as AboutCategoryInfoActivity).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target,
                        argument as InfoKnowledge,
                        category = target.categoryInfo
                    )
                )
            }
            // The next article is opened and then the current one is finished, so the two details
            // do not pile up on the back stack.
            19 -> {
                (target as InfoDetailActivity).startActivity(
                    FeedbackActivityCompanion.infoDetailIntent(
                        target,
                        argument as InfoKnowledge,
                        category = target.aboutInfo
                    )
                )
                target.finish()
            }
            // A busy fragment ignores the request. Otherwise reminderId is set to -1 before the
            // editor is launched with the chosen reminder's id.
            20 -> {
                val fragment = target as RemindFragment
                if (!fragment.busy) {
                    fragment.reminderId = -1L
                    fragment.editReminderLauncher.launch(
                        AppFactory.reminderEditIntent(fragment.requireContext(), (argument as Reminder).id)
                    )
                }
            }
            // This is the same guard and reset as kind 20, but on the alarm activity and its own
            // launcher.
            21 -> {
                val model = target as AlarmActivity
                if (!model.busy) {
                    model.reminderId = -1L
                    model.editReminderResultLauncher.launch(
                        AppFactory.reminderEditIntent(model, (argument as Reminder).id)
                    )
                }
            }
            // Kind 22 replaces the shown stress detail in place.
            22 -> {
                (target as StressDetailActivity).showDetail(
                    argument as WrapBlood
                )
            }
            // Kind 23 opens the stress detail from history. The else branch that follows catches
            // every remaining kind and treats the target as a StressChartFragment, using its
            // activity as the context.
            23 -> {
                (target as StressHistoryActivity).startActivity(
                    StressIntentFactory.detailIntent(
                        target,
                        argument as WrapBlood
                    )
                )
            }
            else -> {
                (target as StressChartFragment).startActivity(
                    StressIntentFactory.detailIntent(
                        target.requireActivity(),
                        argument as WrapBlood
                    )
                )
            }
        }
    }
}
