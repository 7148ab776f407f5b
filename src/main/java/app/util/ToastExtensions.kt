package app.util

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A short toast of a string resource. */
fun Fragment.showToast(@StringRes resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}
