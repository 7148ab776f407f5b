/*
 * Turns a click on a settings row into one action picked by kind, which is fixed at construction.
 * Kinds 0 to 7 start activities, show dialogs or launch a document picker. Kinds 8 to 10 wrap
 * FragmentAction kinds 1 to 3 and pass the call to the fragment's withBaseActivity. Any other kind
 * starts AlarmActivity. invoke forwards to onClick, which never reads the clicked view.
 */
package app.settings.actions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import app.export.dialog.ExportFileDialog
import app.export.dialog.RateUsDialogFragment
import app.export.dialog.TextSizeDialog
import app.fragment.RemoveAdsDialog
import app.ui.AppFactory
import app.prefs.SharedPrefStore
import com.torvozo.bloodsugarpro.MainActivity
import com.torvozo.bloodsugarpro.billing.BillingActivity
import com.torvozo.bloodsugarpro.billing.VipActivity
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity

class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) : (View) -> Unit {
    private fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                fragment.startActivity(
                    AppFactory.languageIntent(
                        activity,
                        false,
                        0,
                        null,
                        null,
                        60
                    )
                )
            }
            1 -> {
                val backupFragment = ExportFileDialog()
                val manager = fragment.requireActivity().supportFragmentManager
                backupFragment.show(manager, ExportFileDialog::class.java.simpleName)
            }
            2 -> {
                val textSizeDialog = TextSizeDialog()
                val manager = fragment.requireActivity().supportFragmentManager
                textSizeDialog.show(manager, TextSizeDialog::class.java.simpleName)
            }
            3 -> {
                val command = AppFactory.newSettingValueFragment(true)
                // Unlike the activity-level dialogs above, this one goes on the child fragment
                // manager and is tagged with the RateUsDialogFragment name.
                command.show(fragment.childFragmentManager, RateUsDialogFragment::class.java.simpleName)
            }
            4 -> {
                val activity = fragment.requireActivity()
                fragment.startActivity(FeedbackActivity.createIntent(activity))
            }
            5 -> {
                val privacyIntent = Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/"))
                // startActivity throws when no app handles the view intent; the catch only logs
                // it, so the click then does nothing.
                try {
                    fragment.startActivity(privacyIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                // With a default of true, a missing is_premium_sub key takes the subscription
                // path: VIP users go to VipActivity and others to BillingActivity. Only a stored
                // false shows RemoveAdsDialog. The cast throws if sharePref is not a
                // SharedPrefStore.
                if ((fragment.sharePref as SharedPrefStore).prefs.getBoolean("is_premium_sub", true)) {
                    if (fragment.sharePref.isVip) {
                        val activity = fragment.requireActivity()
                        fragment.startActivity(
                            VipActivity.sharedHelper.createIntent(
                                activity
                            )
                        )
                    } else {
                        val activity = fragment.requireActivity()
                        fragment.startActivity(Intent(activity, BillingActivity::class.java))
                    }
                } else {
                    val removeAdsDialog = RemoveAdsDialog()
                    // The dialog gets an empty argument bundle; 0 is only its initial capacity.
                    val args = Bundle(0)
                    removeAdsDialog.arguments = args
                    val manager = fragment.requireActivity().supportFragmentManager
                    removeAdsDialog.show(manager, RemoveAdsDialog::class.java.simpleName)
                }
            }
            7 -> {
                // Kinds 7 to 10 do nothing unless the host is a MainActivity, because
                // resultLauncher and FragmentAction both need that type.
                if (fragment.requireActivity() is MainActivity) {
                    val activity = fragment.requireActivity() as MainActivity
                    try {
                        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                        intent.addCategory("android.intent.category.OPENABLE")
                        intent.type = "text/comma-separated-values"
                        // The INITIAL_URI extra is added only from API 26, so older versions open
                        // the picker at its default location.
                        if (Build.VERSION.SDK_INT >= 26) {
                            intent.putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents/Export/ReportFile_CSV"))
                        }
                        // The chosen CSV document is delivered to the activity's resultLauncher
                        // callback. Launch failures are caught and logged.
                        activity.resultLauncher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            8 -> {
                if (fragment.requireActivity() is MainActivity) {
                    // FragmentAction kind 1 opens the profile screen.
                    val command = FragmentAction(fragment, 1)
                    fragment.withBaseActivity { command() }
                }
            }
            9 -> {
                if (fragment.requireActivity() is MainActivity) {
                    // Kind 2 opens the type screen for the default blood sugar range.
                    val command = FragmentAction(fragment, 2)
                    fragment.withBaseActivity { command() }
                }
            }
            10 -> {
                if (fragment.requireActivity() is MainActivity) {
                    // Kind 3 is not matched in runAction and falls to its unit settings branch.
                    val command = FragmentAction(fragment, 3)
                    fragment.withBaseActivity { command() }
                }
            }
            else -> {
                // Reached by any kind outside 0 to 10, including negative values.
                val activity = fragment.requireActivity()
                fragment.startActivity(Intent(activity, AlarmActivity::class.java))
            }
        }
    }

    override fun invoke(view: View) {
        this.onClick(view)
    }

}
