/*
 * Routes one callback object to many UI and store actions, chosen by the integer kind fixed at
 * construction. The invoke method casts its argument for that kind, then either forwards it to
 * onClick, onChanged, onCompletion or onList or handles it inline. The target is cast to whatever
 * type each kind expects, so a kind paired with another target type fails with a cast error. Kinds
 * 18 to 20 return a value, and the rest return Unit unless they throw.
 */
package app.datastore.internal

import adsupport.AdProvider
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import com.blood.sugar.diabetes.tracker.R
import com.bumptech.glide.Glide
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.internal.measurement.r0_2
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity
import com.torvozo.bloodsugarpro.bloodsugar.model.AllType
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity
import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity
import com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity
import com.torvozo.bloodsugarpro.stress.StressActivity
import dialogs.ConfirmDialog
import dialogs.ExitDialog
import fitsync.FitDataSync
import flags.FlagOwner
import heartrate.HeartRateDialog
import history.HistoryFragment
import info.InfoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import labels.TypeLabels
import loading.LoadingDialog
import app.reminder3.Reminder
import databinding.ReminderDetailBinding
import selection.SelectableItem
import selection.selected
import stress.StressDialog
import util.reminderIcon
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Both kind and target are fixed for the callback's lifetime; kind selects the branch, and target
 * is the object it acts on.
 */
class UiCallback(val kind: Int, val target: Any) : (Any?) -> Any? {

    /**
     * Any kind not listed here falls into the last branch, which expects a stress dialog as its
     * target.
     */
    fun onClick(view: View) {
        when (kind) {
            1 -> (target as DetailAdviceActivity).finish()
            3 -> (target as InfoDialog).dismiss()
            8 -> (target as ConfirmDialog).dismiss()
            10 -> {
                (target as HeartRateDialog).let {
                    // The view switches to the measuring screen only when the host is the heart
                    // rate activity, but the listener is told of the close either way, before
                    // dismissal.
                    if (it.requireActivity() is HeartRateActivity) {
                        (it.requireActivity() as HeartRateActivity).showMeasureFragment()
                    }
                    it.listener?.onClose()
                }
                (target as HeartRateDialog).dismiss()
            }
            13 -> {
                (target as FeedbackActivity).let {
                    val bodyMail = it.binding.edtFeedback.text
                    // A mailto send intent limits the handlers to mail apps; the typed feedback
                    // becomes the body, and the app version goes into the subject.
                    val i = Intent(Intent.ACTION_SENDTO)
                    i.data = Uri.parse("mailto:")
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                    i.putExtra(Intent.EXTRA_SUBJECT, "Feedback-BloodSugar-${it.appVersion}")
                    i.putExtra(Intent.EXTRA_TEXT, bodyMail)
                    // A failure to launch the chooser is only printed, and the sent flag below is
                    // set whether or not the chooser started.
                    try {
                        it.startActivity(Intent.createChooser(i, it.getString(R.string.label_str68_title_feed_back)))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    it.hasSentFeedback = true
                }
            }
            else -> {
                (target as StressDialog).let {
                    (it.requireActivity() as StressActivity).showMeasureFragment()
                    it.dismiss()
                }
            }
        }
    }

    fun onChanged(value: Boolean?) {
        when (kind) {
            // A false value dismisses the loading dialog, true leaves it open, and null throws on
            // the non-null assertion.
            5 -> if (!value!!) (target as LoadingDialog).dismiss()
            6 -> target as FlagOwner
            9 -> (target as ExitDialog).let {
                // The ad slot is hidden when the stored preference says native ads are hidden;
                // otherwise the shared native ad manager fills it.
                if (it.sharedPref.isHiddenNativeAds()) {
                    it.binding.contentAd.hide()
                } else {
                    AdProvider.getNativeManager().show(it.binding.contentAd)
                }
            }
            14 -> (target as LanguageActivity).let {
                // The screen moves on only once a language has been chosen; emissions before that
                // do nothing.
                if (it.languageChosen) {
                    it.openNextScreen()
                }
            }
            15 -> target as SetUnitActivity
            else -> (target as WalkThoughtActivity).loadBigNativeAd()
        }
    }

    fun onCompletion(e: Throwable?) {
        when (kind) {
            0 -> {
                // A failure moves the store into a final state holding the error before the file
                // path is released; a normal completion leaves the state unchanged.
                if (e != null) {
                    (target as SingleProcessStore).state.value = FinalState(e)
                }
                val store = target as SingleProcessStore
                // The path is removed under the class-wide lock, whether or not the store failed.
                synchronized(SingleProcessStore.lock) {
                    SingleProcessStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            // Kind 21 simply disposes the target handle when completion arrives.
            21 -> (target as kotlinx.coroutines.DisposableHandle).dispose()
            else -> {
                r0_2.s(target)
                throw NullPointerException()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onList(list: List<*>) {
        when (kind) {
            // For kind 2, the list is shown with an all-types entry in front, and the label
            // reflects the view model's current selection.
            2 -> {
                (target as HistoryFragment).let { iWidgetSelectType ->
                    val tvType = iWidgetSelectType.binding.tvType
                    iWidgetSelectType.typeAdapter?.submitItems(ArrayList<Any?>().apply {
                        add(AllType)
                        addAll(list)
                    })
                    val selectedType = iWidgetSelectType.viewModel.bloodSugarType
                    // The all-types choice uses a fixed string; any other selection must be a
                    // blood sugar type to get its name.
                    tvType.text = if (selectedType is AllType) tvType.context.getString(R.string.label_str68_all_type) else TypeLabels.getName(iWidgetSelectType.requireContext(), selectedType as BloodSugarType)
                    tvType.isEnabled = true
                }
            }
            else -> {
                (target as RepeatTime).let { newTime ->
                    (list as List<RepeatTime>).firstOrNull { it.id == newTime.id }?.apply {
                        isRemind = newTime.isRemind
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onCompletion(p1 as Throwable?)
            1 -> onClick(p1 as View)
            2 -> onList(p1 as List<*>)
            3 -> onClick(p1 as View)
            4 -> {
                // Kind 4 toggles the item's selection and then sets the model's all-selected value
                // to true, whatever the item's new state.
                val item = p1 as SelectableItem
                item.selected = !item.selected
                (target as TrackViewBmiModel).mutableAllSelected.value = true
            }
            5 -> onChanged(p1 as Boolean?)
            6 -> onChanged(p1 as Boolean?)
            7 -> {
                // Kind 7 flattens every bucket's data sets, then saves each field of each data
                // point in its own IO coroutine; the launches are not awaited, so this returns
                // before saving finishes.
                val buckets = (p1 as DataReadResponse).buckets
                val dataSets = ArrayList<DataSet>()
                for (bucket in buckets) {
                    dataSets.addAll(bucket.dataSets)
                }
                for (dataSet in dataSets) {
                    val sync = target as FitDataSync
                    for (point in dataSet.dataPoints) {
                        for (field in point.dataType.fields) {
                            Log.d("hehe111", "updateBmi: ")
                            CoroutineScope(Dispatchers.IO).launch {
                                sync.saveFieldValue(point, field)
                            }
                        }
                    }
                }
            }
            8 -> onClick(p1 as View)
            9 -> onChanged(p1 as Boolean?)
            10 -> onClick(p1 as View)
            11 -> {
                (p1 as Reminder).run {
                    (target as ReminderDetailActivity).let {
                        // Kind 11 fills the reminder detail screen from the emitted reminder: the
                        // icon is loaded into the image view, and the title and description are
                        // set as text.
                        Glide.with(it)
                            .load(reminderIcon(this))
                            .into((it.binding as ReminderDetailBinding).imgIcon)
                        (it.binding as ReminderDetailBinding).tvTitle.text = title
                        (it.binding as ReminderDetailBinding).tvDescription.text = description
                    }
                }
            }
            12 -> onList(p1 as List<*>)
            13 -> onClick(p1 as View)
            14 -> onChanged(p1 as Boolean?)
            15 -> onChanged(p1 as Boolean?)
            16 -> onChanged(p1 as Boolean?)
            17 -> onClick(p1 as View)
            // Kind 18 renders one collection element and substitutes a placeholder when the
            // element is the collection itself, which keeps toString from recursing endlessly.
            18 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            19 -> {
                val range = p1 as IntRange
                // Kind 19 returns the part of the target text covered by the range, with both ends
                // included; for example, 1..3 on "abcde" gives "bcd".
                return (target as CharSequence).substring(range)
            }
            20 -> {
                val e = p1 as Throwable
                val copier = target as (Throwable) -> Any?
                // Keep the copy only if it carries the original message
                return runCatching {
                    val copy = copier(e) as Throwable
                    // A copy is also accepted when its message equals the original's toString,
                    // e.g. "java.io.IOException: x" for an IOException with message x; a copier
                    // exception or a non-Throwable result yields null.
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
            21 -> onCompletion(p1 as Throwable?)
            else -> {
                // Every remaining kind treats its argument as an animation to start on the
                // showcase view.
                val animation = p1 as Animation
                (target as FancyShowCaseView).startAnimation(animation)
            }
        }
        return Unit
    }
}
