package app.bloodsugar.detail

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a short toast of a string resource.
 */
fun showToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
