/*
 * Routes the home screen's callbacks by an integer kind. Button clicks open a tracker screen or
 * dialog through showActivityOrDialog. Play Core update results either call showInstallDone or
 * start an immediate update. The latest blood sugar, blood pressure, BMI and heart-rate records
 * are drawn into the fragment's binding. invoke is the entry point; it casts its untyped argument
 * to the type the kind expects, so a mismatched argument throws ClassCastException. Each render
 * branch shows a record card and hides its no-record text, or the reverse, then fills text, colors
 * and tints from a level or category lookup.
 */
package app.home2

import actions.ActivityAction
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.task.AppUtils
import app.bloodpressure.task.BloodPressureRecord
import app.bloodsugar.range.BloodSugar
import bloodsugar.range.BloodSugarRanges
import app.bmi2.BmiInfo
import app.bmi2.BmiUtils
import app.heartrate2.HeartRateRepository
import app.pressure.BloodPressureRepository
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torvozo.bloodsugarpro.MainActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home2.TrackerNavAction as HomeTrackAction
import app.prefs.SharedPrefStore

/**
 * Shared callback of [HomeFragment]; [kind] selects which action a call performs.
 */
class HomeActionLambda(
    val fragment: HomeFragment,
    val kind: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {


    /**
     * Maps kinds 1 to 4 to a tracker action: kind 1 uses index 0, kind 3 uses index 2, and kind 4
     * falls to the else branch with index 3. The view argument is never read.
     */
    fun onButtonClick(view: View) {
        when (kind) {
            1 -> fragment.showActivityOrDialog(
                HomeTrackAction(fragment, fragment.requireActivity(), 0)
            )

            // Only kind 2 depends on the isShowTabTracker preference; with it off, it behaves like
            // the other kinds with index 1.
            2 -> fragment.showActivityOrDialog(
                if (fragment.sharePref.isShowTabTracker) {
                    val activity = fragment.requireActivity()
                    // With at least one sugar record, the host is cast to MainActivity and
                    // switched to its tracker tab. The return leaves onButtonClick before
                    // showActivityOrDialog runs, so no action is shown; a host that is not
                    // MainActivity makes the cast throw.
                    if (BloodSugarRanges.sugarList.size != 0) {
                        (fragment.requireActivity() as MainActivity).apply {
                            selectTab((fragment.requireActivity() as MainActivity).trackerTabIndex)
                        }
                        return
                    }
                    ActivityAction(29, activity)
                } else {
                    HomeTrackAction(fragment, fragment.requireActivity(), 1)
                }
            )

            3 -> fragment.showActivityOrDialog(
                HomeTrackAction(fragment, fragment.requireActivity(), 2)
            )

            else -> fragment.showActivityOrDialog(
                HomeTrackAction(fragment, fragment.requireActivity(), 3)
            )
        }
    }

    /**
     * Kind 0 only reacts when an update is reported as UPDATE_AVAILABLE, and then calls
     * showInstallDone inside the fragment's lifecycle scope; any other availability is ignored.
     */
    fun onUpdateResult(result: AppUpdateInfo) {
        when (kind) {
            0 -> {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    fragment.lifecycleScope.launch {
                        fragment.showInstallDone()
                    }
                }
            }

            else -> {
                // Every other kind starts an IMMEDIATE update flow for the given info, with asset
                // pack deletion allowed; the outcome is delivered to the fragment's pickLauncher.
                fragment.appUpdateManager.startUpdateFlowForResult(
                    result,
                    fragment.pickLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                )
            }
        }
    }

    /**
     * Kinds 0 and anything above 9 handle update info, 1 to 4 are clicks, 5 ignores its argument,
     * and 6 and 9 share renderRecord, which splits them again by kind.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onUpdateResult(p1 as AppUpdateInfo)

            1 -> onButtonClick(p1 as View)

            2 -> onButtonClick(p1 as View)

            3 -> onButtonClick(p1 as View)

            4 -> onButtonClick(p1 as View)

            5 -> fragment.onMeasureStart()

            6 -> renderRecord(p1 as BloodPressureRecord?)

            // A null record means no blood sugar data exists, and only the visibility swap
            // happens.
            7 -> {
                val selectedBloodSugarRecord = p1 as BloodSugar?
                if (selectedBloodSugarRecord != null) {
                    fragment.binding.cslLastSugar.visibility = View.VISIBLE
                    fragment.binding.tvNoRecordSugar.visibility = View.INVISIBLE

                    // The level code and state label come from the repository on the IO
                    // dispatcher; the result is posted back on Main because showLastSugar touches
                    // views.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val level = fragment.getViewModel().bloodSugarRepository.getLevelCode(
                            selectedBloodSugarRecord
                        )
                        val state =
                            fragment.getViewModel().bloodSugarRepository.getStateLabel(selectedBloodSugarRecord)
                        val bloodSugarType =
                            BloodSugarRanges.getTypeById(selectedBloodSugarRecord.typeId)
                        withContext(Dispatchers.Main) {
                            fragment.showLastSugar(selectedBloodSugarRecord, level, state, bloodSugarType)
                        }
                    }
                } else {
                    // Nếu không có dữ liệu đường huyết nào
                    fragment.binding.cslLastSugar.visibility = View.INVISIBLE
                    fragment.binding.tvNoRecordSugar.visibility = View.VISIBLE
                }
            }

            8 -> {
                val record = p1 as BmiInfo?
                if (record != null) {
                    fragment.binding.cslLastBmi.visibility = View.VISIBLE
                    fragment.binding.tvNoRecordBmi.visibility = View.INVISIBLE

                    // Age decides the scale: a record with age 20 is classified by the adult
                    // table, while age 19 uses the child categories.
                    val data = if (record.age >= 20) {
                        BmiUtils.classifyAdultBmi(record.bmi)
                    } else {
                        BmiUtils.getChildCategory(record.bmi)
                    }
                    fragment.binding.valueTwo.text = fragment.requireContext().getString(data.labelRes)
                    fragment.binding.valueTwo.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            data.color
                        )
                    )
                    fragment.binding.headlineFour.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            data.color
                        )
                    )
                    // The badge background takes its tint from getCategoryColor of the label
                    // resource, while the text colors above use the category's own color field.
                    fragment.binding.valueTwo.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                BmiUtils.getCategoryColor(data.labelRes)
                            )
                        )

                    fragment.binding.labelTwo.text =
                        AppUtils.formatTimeLocal(
                            record.date,
                            "HH:mm - dd-MM-yyyy"
                        )

                    // The BMI is shown rounded to one decimal, so a BMI of 22.46 would display as
                    // 22.5 if roundToOneDecimal rounds half up.
                    fragment.binding.headlineFour.text = BmiUtils.roundToOneDecimal(record.bmi).toString()

                } else {
                    fragment.binding.cslLastBmi.visibility = View.INVISIBLE
                    fragment.binding.tvNoRecordBmi.visibility = View.VISIBLE
                }
            }

            9 -> renderRecord(p1 as BloodPressureRecord?)

            else -> onUpdateResult(p1 as AppUpdateInfo)
        }
    }

    /**
     * Kind 6 draws the blood pressure card and every other kind, in practice 9, draws the
     * heart-rate card from the same record type.
     */
    fun renderRecord(item: BloodPressureRecord?) {
        when (kind) {
            6 ->
                if (item != null) {
                    fragment.binding.cslLastBlood.visibility = View.VISIBLE
                    fragment.binding.tvNoRecordBlood.visibility = View.INVISIBLE

                    fragment.binding.labelOne.text = AppUtils.formatTimeLocal(item.time, "HH:mm - dd-MM-yyyy")
                    // The level supplies a string resource for the label, a color for both
                    // readings and the label text, and a second color for the label's background
                    // tint.
                    val level = BloodPressureRepository.levelOf(item)
                    fragment.binding.valueOne.text =
                        fragment.requireContext().getString(level.name)

                    fragment.binding.headlineText.text = item.systolic.toString()
                    fragment.binding.headlineTwo.text = item.diastolic.toString()
                    fragment.binding.headlineText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            level.color
                        )
                    )
                    fragment.binding.headlineTwo.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            level.color
                        )
                    )
                    fragment.binding.valueOne.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            level.color
                        )
                    )
                    fragment.binding.valueOne.backgroundTintList = ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        level.colorSecond
                    )
                } else {
                    // Nếu không có dữ liệu
                    fragment.binding.cslLastBlood.visibility = View.INVISIBLE
                    fragment.binding.tvNoRecordBlood.visibility = View.VISIBLE
                }

            else -> {
                // Heart rate
                if (item != null) {
                    fragment.binding.cslLastHeartRate.visibility = View.VISIBLE
                    fragment.binding.tvNoRecordHr.visibility = View.INVISIBLE
                    fragment.binding.headlineFive.text = item.bpm.toString()
                    fragment.binding.labelThree.text = AppUtils.formatTimeLocal(item.time, "HH:mm - dd-MM-yyyy")

                    // The heart-rate zone depends on the stored profile's age and gender as well
                    // as the record's bpm and tag, so the same bpm can fall in different zones for
                    // different profiles.
                    val rec = fragment.sharePref.getInfoBmi()
                    val level =
                        HeartRateRepository.findZoneType(
                            rec.age,
                            rec.gender,
                            item.bpm,
                            item.tag
                        )
                    fragment.binding.valueThree.text = fragment.requireContext().getString(level.labelRes)
                    fragment.binding.headlineFive.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            level.colorRes
                        )
                    )
                    fragment.binding.valueThree.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            level.colorRes
                        )
                    )
                    // Unlike the text colors, the badge background uses the zone's separate tint
                    // resource.
                    fragment.binding.valueThree.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                level.tintRes
                            )
                        )
                } else {
                    fragment.binding.cslLastHeartRate.visibility = View.INVISIBLE
                    fragment.binding.tvNoRecordHr.visibility = View.VISIBLE
                }
            }
        }
    }
}
