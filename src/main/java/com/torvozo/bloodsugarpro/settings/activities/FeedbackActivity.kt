/*
 * Shows a feedback screen with a text field, a send button and a back button. The binding is built
 * by hand from the inflated layout. Send stays disabled until the text first changes, and sending
 * passes the text to sendMail and then clears the field. The sentFeedback flag is kept across
 * recreation in the saved-state bundle and makes the next onResume show a thank-you dialog once.
 */
package com.torvozo.bloodsugarpro.settings.activities

import app.di.HiltActivityBase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Guideline
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import databinding.FeedbackBinding
import android.content.Context
import android.content.Intent
import app.ui.dialog.FeedbackActivityCompanion
import dialog.RefreshRepository
import app.fragment.ThankDialogFragment
import extensions.sendMail
import extensions.setOnSafeClickListener
import views.ViewFinder

class FeedbackActivity : HiltActivityBase<FeedbackBinding>(21), RefreshRepository {

    /**
     * True from a send until the next onResume. It is saved and restored under KEY_SEND_FEED_BACK.
     */
    private var sentFeedback: Boolean = false

    private val draftMessage: String = ""

    /** The app's version name, for the subject of the feedback mail. */
    val appVersion: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /** Whether a feedback mail was sent (the thank-you dialog shows on the next resume). */
    var hasSentFeedback: Boolean
        get() = sentFeedback
        set(value) {
            sentFeedback = value
        }

    override fun createBinding(): FeedbackBinding {
        // Inflated without a parent. The required views are then checked one at a time, and id
        // always holds the view about to be checked, so the first missing one is the one named in
        // the error.
        val view = layoutInflater.inflate(R.layout.activity_feedback_new, null, false)
        // Tracks the view id that is checked, for the error message
        var id = R.id.btn_send_feedback
        val btnSendFeedback = ViewFinder.findChildViewById(view, R.id.btn_send_feedback) as SizeTextView20?
        if (btnSendFeedback != null) {
            id = R.id.edt_feedback
            val edtFeedback = ViewFinder.findChildViewById(view, R.id.edt_feedback) as AppCompatEditText?
            if (edtFeedback != null) {
                id = R.id.guideline1
                // guideline1 must be present but is not passed into FeedbackBinding.
                if ((ViewFinder.findChildViewById(view, R.id.guideline1) as Guideline?) != null) {
                    id = R.id.iv_back
                    val ivBack = ViewFinder.findChildViewById(view, R.id.iv_back) as RotationImageView?
                    if (ivBack != null) {
                        // The root view is cast to FrameLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        return FeedbackBinding(view as FrameLayout, btnSendFeedback, edtFeedback, ivBack)
                    }
                }
            }
        }
        // Turns the failing id into its resource name, for example the one for iv_back, so the
        // exception names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first start, so the flag stays false. getBoolean also
        // gives false when the key is absent.
        savedInstanceState?.apply {
            sentFeedback = getBoolean(KEY_SEND_FEED_BACK)
        }
        // Stays disabled until afterTextChanged fires, so an untouched field cannot be sent.
        binding.btnSendFeedback.isEnabled = false
        applyWindowStyle(R.color.primary34, true)

        // Focus and keyboard errors are only printed, so the screen still opens without the
        // keyboard.
        try {
            binding.edtFeedback.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtFeedback, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending-dialog flag so that a recreated activity still shows the dialog on
        // resume.
        outState.putBoolean(KEY_SEND_FEED_BACK, sentFeedback)
    }

    override fun onPostInit() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSendFeedback.setOnSafeClickListener {
            // Set before sendMail runs, so the flag is already true by the next onResume.
            sentFeedback = true
            binding.edtFeedback.text.toString().sendMail(this)
            binding.edtFeedback.setText("")
            binding.edtFeedback.clearFocus()
        }
        binding.edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This runs on every change, including the setText("") after a send, so the button
                // stays enabled from then on.
                binding.btnSendFeedback.isEnabled = true
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // sentFeedback is reset here, so the dialog shows once per sent mail.
        if (sentFeedback) {
            sentFeedback = false
            val dialog = ThankDialogFragment()
            dialog.show(supportFragmentManager, ThankDialogFragment::class.java.simpleName)
        }
    }

    /**
     * The companion object itself and defaultConfig are two separate FeedbackActivityCompanion
     * instances built from the same arguments.
     */
    companion object : FeedbackActivityCompanion(FeedbackActivityCompanion.FEEDBACK, 0) {
        private const val KEY_SEND_FEED_BACK = "key_send_feed_back"

        /** The companion under the name ClickDispatcher reads. */
        @JvmField
        val defaultConfig: FeedbackActivityCompanion = FeedbackActivityCompanion(FeedbackActivityCompanion.FEEDBACK, 0)
    }
}
