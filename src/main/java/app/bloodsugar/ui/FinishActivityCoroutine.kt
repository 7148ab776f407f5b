/*
 * Lets the detail fragment close its host activity in a single call.
 */
package app.bloodsugar.ui

import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity

/**
 * Closes the hosting [BloodSugarActivity].
 */
fun DetailBloodSugarFragment.finishActivityCoroutine() {
    // Throws if the fragment is detached or its host is any other activity type.
    var activity1 = requireActivity()
    (activity1 as BloodSugarActivity).finish()
}
