package com.google.android.gms.internal.play_billing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a fragment in the activity's container, as i0_2.d does (mask bit 4 leaves addToBackStack
 * at its default, true).
 */
object FragmentHelper {
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean, mask: Int) =
        i0_2.d(activity, fragment, containerId, addToBackStack, mask)
}
