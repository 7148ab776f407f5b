package text

import android.text.Html

/** The text with its HTML markup removed. */
fun String.clearHTML(): CharSequence = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
