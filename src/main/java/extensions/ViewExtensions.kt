@file:JvmName("ViewExtensions")

package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui3.DebouncedClickListener
import com.blood.sugar.diabetes.tracker.R

/** Taps that follow a handled tap within this time are dropped. */
const val CLICK_DELAY_MS = 500L

/** Set while a full-screen ad (app-open or interstitial) is on screen. */
@JvmField
var isAdShowing: Boolean = false

@JvmField
var adShowing: Boolean = false

@JvmField
var disabled: Boolean = false

@JvmField
var blockResume: Boolean = false

@JvmField
var skipResume: Boolean = false

/** Runs [action] on a tap and ignores further taps until [CLICK_DELAY_MS] has passed. */
fun View.onAvoidDoubleClick(action: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener(CLICK_DELAY_MS, this, qn.l_2<Any?, Any?> { action(it as View) }))
}

fun View.onClick(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setOnSingleClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setClickAction(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setSafeClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setOnClick(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setOnClickListenerSafe(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setSafeOnClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setOnSafeClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setDebouncedClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setClickThrottle(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.bindClick(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setOnUserClickWithDelay(action: (View) -> Any?) = onAvoidDoubleClick(action)

fun View.setSingleClickListener(action: (View) -> Any?) = onAvoidDoubleClick(action)

/** The same throttling for a plain [View.OnClickListener]. */
fun setThrottledClickListener(view: View, listener: View.OnClickListener) =
    view.onAvoidDoubleClick { listener.onClick(it) }

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun showView(view: View) = view.show()

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() = gone()

/** Shows the view again after it was hidden, e.g. a banner slot that is about to load. */
fun View.updateVisibility() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun ImageView.setTint(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/** True when the active network reaches the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.isOnline(): Boolean = isNetworkAvailable()

/** False for a missing context and for an activity that is finishing or destroyed. */
fun isValidContext(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) return isActivityValid(context)
    return true
}

fun isActivityValid(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed

fun Fragment.showToastResource(resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
    transaction.commit()
}

/** Opens a mail app with this text as the body of a feedback mail. */
fun String.sendMail(context: Context) {
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        ""
    }
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback-BloodSugar-$version")
    intent.putExtra(Intent.EXTRA_TEXT, this)
    try {
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_str68_title_feed_back)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Rethrows the failure carried by a coroutine step's result, if it is one. */
@JvmName("throwOnFailure")
fun throwOnFailure(result: Result<Any?>) {
    result.getOrThrow()
}

@JvmName("checkResult")
fun checkResult(result: Result<Any?>) {
    result.getOrThrow()
}

@JvmName("ensureNoFailure")
fun ensureNoFailure(result: Result<Any?>) {
    result.getOrThrow()
}

@JvmName("ensureSuccess")
fun ensureSuccess(result: Result<Any?>) {
    result.getOrThrow()
}

@JvmName("verifyResult")
fun verifyResult(result: Result<Any?>) {
    result.getOrThrow()
}

@JvmName("x")
fun x(result: Result<Any?>) {
    result.getOrThrow()
}
