/*
 * Shows one native ad inside a card layout that also holds a loading placeholder and a shimmer
 * view. The constructor inflates the layout and checks that every required child exists. It packs
 * the children into a NativeAdBinding and adds the NativeAdView root as this frame's only child.
 * When an ad arrives, onAdReady fills and registers the headline, body, icon and call-to-action
 * views, gives the ad to the NativeAdView and only then hides the loading layout. onAdUnavailable
 * passes the ad view to loadEmpty instead, and the loaded flag set by onAdReady is what
 * isAdBlocked reports.
 */
package com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.blood.sugar.diabetes.tracker.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eq_2

import content.ColorResolver

import app.binding.NativeAdBinding

import extensions.isNetworkAvailable
import extensions.loadEmpty

import ads.template.NativeAdRequester

import ads.NativeAdData

import text.clearHTML

import views.ViewBindingHelper

class HomeNativeTemplate : FrameLayout, NativeAdRequester {

    /**
     * Holds the inflated views; the same NativeAdView is passed both as the binding root and as
     * its nativeAdView field.
     */
    val binding: NativeAdBinding
    /**
     * Set to true by onAdReady once the network check passes, even if filling the views later
     * throws; nothing here sets it back to false.
     */
    var loaded: Boolean = false

    /**
     * The only constructor takes an AttributeSet, the signature used when the view is inflated
     * from XML; there is no one-argument constructor for creating it in code.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // Inflated with no parent and attachToRoot false, so the root joins this frame only
        // through the addView call at the end.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.home_native_ad_new, null, false)

        // Every child of the layout is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adBody = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_body)
            ?: missingView(R.id.ad_body)
        val adCallToAction = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_call_to_action)
            ?: missingView(R.id.ad_call_to_action)
        val adHeadline = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_headline)
            ?: missingView(R.id.ad_headline)
        val cv1 = ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_1)
            ?: missingView(R.id.cv_1)
        val cv2 = ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_2)
            ?: missingView(R.id.cv_2)
        val cvAd = ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_ad)
            ?: missingView(R.id.cv_ad)
        val guideline = ViewBindingHelper.findChildViewById<Guideline>(view, R.id.guideline)
            ?: missingView(R.id.guideline)
        val iconView = ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.icon_view)
            ?: missingView(R.id.icon_view)
        val layoutContent = ViewBindingHelper.findChildViewById<LinearLayout>(view, R.id.layout_content)
            ?: missingView(R.id.layout_content)
        val loadingLayout = ViewBindingHelper.findChildViewById<ConstraintLayout>(view, R.id.loading_layout)
            ?: missingView(R.id.loading_layout)
        // The layout's root must itself be a NativeAdView; any other root type makes this cast
        // throw ClassCastException and construction fails.
        val nativeAdView = view as NativeAdView
        val shimmerFrameLayout = ViewBindingHelper.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerFrameLayout)
            ?: missingView(R.id.shimmerFrameLayout)
        val tvAd = ViewBindingHelper.findChildViewById<TextView>(view, R.id.tv_ad)
            ?: missingView(R.id.tv_ad)
        binding = NativeAdBinding(
            nativeAdView, adBody, adCallToAction, adHeadline, cv1, cv2, cvAd,
            guideline, iconView, layoutContent, loadingLayout, nativeAdView,
            shimmerFrameLayout, tvAd
        )
        // The shimmer view starts unselected; onAdReady marks it selected once an ad is shown.
        binding.shimmerFrameLayout.setSelected(false)
        binding.shimmerFrameLayout.c()
        addView(binding.nativeAdView)
    }

    override fun onAdReady(nativeAd: NativeAdData) {
        // With no network the ad view is hidden and loaded stays false, so none of the assets are
        // filled.
        if (!this.context.isNetworkAvailable()) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        val shimmerFrameLayout = binding.shimmerFrameLayout
        val call = binding.adBody
        val msg = binding.adHeadline
        val loadingLayout = binding.shimmerFrameLayout
        val nativeAdView = binding.nativeAdView
        try {
            // Set before any view work, so a failure in a later step still leaves loaded true.
            loaded = true
            shimmerFrameLayout.setSelected(true)
            nativeAdView.visibility = View.VISIBLE
            binding.tvAd.text = "Ad"
            // The ad must be an eq_2; for any other NativeAdData the cast throws, and the outer
            // catch skips the remaining steps, leaving a visible view with only the label set.
            val icon = (nativeAd as eq_2).c
            val iconRes = binding.iconView
            try {
                // With no icon, the icon view is hidden and never registered with the
                // NativeAdView.
                if (icon == null) {
                    iconRes.visibility = android.view.View.GONE
                } else {
                    iconRes.visibility = android.view.View.VISIBLE
                    iconRes.setImageDrawable(icon.b)
                    nativeAdView.iconView = iconRes
                }
                binding.cvAd.setBackgroundColor(ColorResolver.getColor(context, R.color.primary18))
                msg.text = nativeAd.headline()
                nativeAdView.headlineView = msg
                // HTML is stripped from the body; a null body becomes an empty string, but the
                // view is still registered as the body view.
                call.text = nativeAd.body()?.clearHTML()?.toString() ?: ""
                nativeAdView.bodyView = call
                val appCmsButton = binding.adCallToAction
                // Each nested try covers only its own block. A failure here, for example in
                // setNativeAd, stops before the loading layout is hidden and leaves the
                // placeholder on screen.
                try {
                    // callToAction() is read twice, once for this null check and once for the
                    // text.
                    if (nativeAd.callToAction() == null) {
                        appCmsButton.visibility = View.GONE
                    } else {
                        appCmsButton.visibility = View.VISIBLE
                        appCmsButton.text = nativeAd.callToAction()
                        nativeAdView.callToActionView = appCmsButton
                    }
                    // Every asset view is assigned before setNativeAd is called, so the ad view
                    // already has them when it receives the ad.
                    nativeAdView.setNativeAd(nativeAd)
                    loadingLayout.setSelected(true)
                    // The loading layout is hidden only after setNativeAd succeeds;
                    // InfoNativeTemplate and LanguageNativeTemplate hide it before filling
                    // anything.
                    binding.loadingLayout.visibility = View.GONE
                    loadingLayout.d()
                    loadingLayout.a()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the loaded flag, which is true from the first onAdReady call that passed the network
     * check.
     */
    override fun isAdBlocked(): Boolean {
        return loaded
    }

    /**
     * Called when no ad can be shown; all the work is left to the loadEmpty extension on the ad
     * view.
     */
    override fun onAdUnavailable() {
        binding.nativeAdView.loadEmpty()
    }
}
