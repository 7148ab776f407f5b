/*
 * Runs the home screen's startup sequence. After a 700 ms pause it shows tutorials for whatever
 * record kinds already have data, then handles a pending return from camera settings. The blood
 * pressure and BMI tutorials scroll the page to the bottom, wait again, build two showcases each
 * and queue one of them. They are launched as separate coroutines, so homeStartup does not wait
 * for them. launchHomeStartup starts the whole sequence in the fragment's lifecycle scope.
 */
package app.home2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bloodsugar.range.BloodSugarRanges
import app.bmi2.BmiUtils
import app.pressure.BloodPressureRepository
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lo.b_2
import app.prefs.SharedPrefStore
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * Shows the tutorials for existing records after a short delay and then handles the pending camera permission check.
 */
suspend fun HomeFragment.homeStartup() {
    // Any exception other than cancellation thrown in the tutorial block is swallowed, so the
    // camera check below still runs.
    try {
        // The delay suspends, so if the scope is cancelled it throws CancellationException here.
        delay(700L)
        if (BloodSugarRanges.sugarList.isNotEmpty()) {
            HomeFragment.showTrackTutorial(this)
        }
        if (BloodPressureRepository.records.size > 0) {
            // The blood pressure tutorial appears only when none of the three tutorial flags is
            // set; a true value for any one of them suppresses it.
            if (!(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_sugar", false) && !(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_blood", false) && !(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_bmi", false)) {
                lifecycleScope.launch {
                    showBloodTutorial(this@homeStartup)
                }
            }
        }

        if (BmiUtils.records.size > 0) {
            if (!(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_sugar", false) && !(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_blood", false) && !(sharePref as SharedPrefStore).preferences.getBoolean("show_tutorial_have_record_bmi", false)) {
                lifecycleScope.launch {
                    showBmiTutorial(this@homeStartup)
                }
            }
        }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops when the scope is cancelled,
        // instead of being swallowed by the general catch below.
        throw exception
    } catch (exception: Exception) {
        //No op
    }

    // The flag is cleared before checking, so the permission check runs once per trip to the
    // settings screen.
    if (cameraSettingsOpened) {
        cameraSettingsOpened = false
        if (permissionManager.hasPermission("android.permission.CAMERA")) {
            // 0 is PackageManager.PERMISSION_GRANTED, so the heart-rate tutorial is shown when the
            // camera permission is still not granted and the track tutorial is shown when it is.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    "android.permission.CAMERA"
                ) != 0
            ) {
                // launchWhenResumed holds the block until the fragment is at least resumed, which
                // keeps the tutorial from showing over a paused screen.
                lifecycleScope.launchWhenResumed {
                    showHeartRateTutorial()
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    HomeFragment.showTrackTutorial(this@homeStartup)
                }
            }
        }
    }
}

private suspend fun showBloodTutorial(f: HomeFragment) {
    // Scrolling to the bottom first brings the target buttons on screen, and the 700 ms wait gives
    // the scroll time to settle before the showcases are built.
    f.binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
    delay(700L)
    f.fancyBlood1 = b_2(f.requireActivity()).apply {
        c(f.binding.btnTrackNowBlood)
        d()
        a.m = 60
        a.o = false
        b(R.layout.layout_tutorial_have_record_blood) {
            f.onDismissed2()
        }
        a.n = true
    }.a()

    f.fancyBlood2 = b_2(f.requireActivity()).apply {
        c(f.binding.btnBlood)
        d()
        a.m = 90
        a.o = false
        b(R.layout.layout_tutorial_have_record_blood) {
            f.onDismissed()
        }
        a.n = true
    }.a()
    // The queue and both showcases are kept in fragment fields, so other fragment code can reach
    // them after this function returns.
    f.queueBlood =
        FancyShowCaseQueue().apply {
            a.add(f.fancyBlood2)
            b()
        }
}

private suspend fun showBmiTutorial(f: HomeFragment) {

    f.binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
    delay(700L)
    f.fancyBmi1 = b_2(f.requireActivity()).apply {
        c(f.binding.btnTrackNowBmi)
        d()
        a.m = 60
        a.o = false
        b(R.layout.layout_tutorial_have_record_bmi) {
            f.onDismissed()
        }
        a.n = true
    }.a()
    f.fancyBmi2 = b_2(f.requireActivity()).apply {
        c(f.binding.btnBmi)
        d()
        a.m = 90
        a.o = false
        b(R.layout.layout_tutorial_have_record_bmi) {
            f.onDismissed()
        }
        a.n = true
    }.a()

    f.queueBmi = FancyShowCaseQueue().apply {
        a.add(f.fancyBmi2)
        b()
    }
}

/** Starts homeStartup in the fragment's lifecycle scope (once per resume). */
fun launchHomeStartup(f: HomeFragment) {
    // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled when the
    // fragment is destroyed.
    f.lifecycleScope.launch {
        f.homeStartup()
    }
}

/** The showcase's custom layout [layout]; [onInflated] runs once the library has inflated it. */
private fun me.toptas.fancyshowcase.FancyShowCaseView.Builder.b(layout: Int, onInflated: () -> Unit) =
    b(layout, object : me.toptas.fancyshowcase.listener.OnViewInflateListener {
        // This callback only forwards to the caller's lambda, which is where the tutorials hook
        // their dismiss handlers.
        override fun onViewInflated(view: View) {
            onInflated()
        }
    })
