/*
 * Runs a deferred action on AddBloodSugarFragment's top view. Index 0 clicks its action layout;
 * any other index focuses the edit text and requests the soft keyboard, printing any exception.
 */
package app.bloodsugar.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(val fragment: AddBloodSugarFragment, val index: Int) : Runnable {
    override fun run() { when (index) { 0 -> { fragment.wallMountedTopView.actionLayout.callOnClick() }
            else -> { try { fragment.wallMountedTopView.editText.requestFocus()
                    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    imm.showSoftInput(fragment.wallMountedTopView.editText, 1) }
                catch (e: Exception) { e.printStackTrace() } } } } }
