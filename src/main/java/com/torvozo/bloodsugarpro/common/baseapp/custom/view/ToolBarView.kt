/*
 * Builds a toolbar from a layout holding a language button, a premium button with its image, and a
 * title, and adds it to this frame. Clicks on the first and second binding views go to
 * ToolBarClickListener instances that get this view and the index 0 or 1. The owner can hide the
 * premium button, set the title from a string resource or plain text, and swap the flag image.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EmptyStateBinding
import viewutils.ViewBindings
import com.blood.sugar.diabetes.tracker.R
import com.bumptech.glide.Glide
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28
import extensions.hide
import ui.ToolBarClickListener

class ToolBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    val binding: EmptyStateBinding
    /**
     * Stays null until a caller sets it; nothing in this class invokes it directly.
     */
    var onLanguage: (() -> Unit)? = null
    var onRemoveAds: (() -> Unit)? = null
    companion object {
        /**
         * The click index for the first view's listener; the second view uses 1.
         */
        const val defaultValue = 0
    }

    init {
        // Inflated without a parent, like the ad template, and attached with addView at the end of
        // init.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.tool_bar_view, null, false)
        val btnLan = ViewBindings.findChildViewById(view, R.id.btn_lan) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.btn_lan)))
        val btnPremium = ViewBindings.findChildViewById(view, R.id.btn_premium) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.btn_premium)))
        val ivPremium = ViewBindings.findChildViewById(view, R.id.ivPremium) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.ivPremium)))
        val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as SizeTextView28? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.tv_title)))
        // The views are passed in the order language button, premium frame, premium image, title;
        // the binding's named slots follow that constructor order.
        binding = EmptyStateBinding((view as ConstraintLayout), btnLan, btnPremium, ivPremium, tvTitle, 6)
        // Glide loads this fixed resource ID asynchronously into the third view, and the cast
        // throws if that view is not an ImageView.
        Glide.with(context).load(2131231376)
            .into(binding.thirdView as ImageView)
        // Both buttons use the same listener type and differ only in the index passed along with
        // this view.
        binding.firstView.setOnClickListener(ToolBarClickListener(this, defaultValue))
        binding.secondView.setOnClickListener(
            ToolBarClickListener(
                this,
                1
            )
        )
        addView(binding.root)

    }

    /**
     * Hides only the second view; its click listener stays attached.
     */
    fun hidePremiumButton() {
        binding.secondView.hide()
    }

    /**
     * An Int here is read as a string resource ID, so a number that names no string throws
     * Resources.NotFoundException.
     */
    fun setTitle(title: Int) {
        binding.titleView.setText(title)
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    /**
     * flag is loaded by Glide as a resource into the first view, replacing whatever image it
     * showed before.
     */
    fun setFlagImage(flag: Int) {
        Glide.with(context).load(flag)
            .into(binding.firstView as ImageView)

    }
}

/** Java's String.concat, as the view lookups above use it. */
private fun String.concat(other: String): String = this + other
