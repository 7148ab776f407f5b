/*
 * Shows one native ad, including its media content, in a card that stays covered by a loading
 * layout until the ad arrives. The constructor inflates the layout and fails on the first missing
 * child, which it reports by resource name. It builds a LanguageNativeBinding that includes a
 * MediaView and attaches the NativeAdView root to this frame. onAdReady checks the network and
 * hides the loading layout. Inside a single try block it then fills and registers the label, icon,
 * headline, body, call-to-action and media views before calling setNativeAd. onAdUnavailable hands
 * the ad view to loadEmpty, and isAdBlocked reports whether onAdReady got past its network check.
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

import com.blood.sugar.diabetes.tracker.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eq_2

import content.ColorResolver

import app.binding.LanguageNativeBinding

import extensions.isNetworkAvailable
import extensions.loadEmpty

import ads.template.NativeAdRequester

import ads.NativeAdData

import text.clearHTML

import views.ViewBindingHelper

class LanguageNativeTemplate : FrameLayout, NativeAdRequester {

    /**
     * Assigned in the constructor before anything else can reach it, so lateinit never fails in
     * the callbacks.
     */
    lateinit var binding: LanguageNativeBinding
    /**
     * Set to true by onAdReady after the network check, even if a later step fails; never cleared
     * here.
     */
    var loaded = false

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // Inflated with no parent; the root view is added to this frame explicitly at the end of
        // the constructor.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.template_language_native_ad, null, false)

        // Every child of the layout is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adBody = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_body)
            ?: missingView(R.id.ad_body)
        val adCallToAction = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_call_to_action)
            ?: missingView(R.id.ad_call_to_action)
        val adHeadline = ViewBindingHelper.findChildViewById<TextView>(view, R.id.ad_headline)
            ?: missingView(R.id.ad_headline)
        // Presence checks only: cv_1, cv_2, cv_5, cv_6 and layout_content are not kept, but
        // construction throws if any of them is absent.
        ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_1) ?: missingView(R.id.cv_1)
        ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_2) ?: missingView(R.id.cv_2)
        ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_5) ?: missingView(R.id.cv_5)
        ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_6) ?: missingView(R.id.cv_6)
        val cvAd = ViewBindingHelper.findChildViewById<CardView>(view, R.id.cv_ad)
            ?: missingView(R.id.cv_ad)
        val iconView = ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.icon_view)
            ?: missingView(R.id.icon_view)
        ViewBindingHelper.findChildViewById<LinearLayout>(view, R.id.layout_content)
            ?: missingView(R.id.layout_content)
        val loadingLayout = ViewBindingHelper.findChildViewById<ConstraintLayout>(view, R.id.loading_layout)
            ?: missingView(R.id.loading_layout)
        // The MediaView is required like every other child; a layout without media_view fails
        // construction.
        val mediaView = ViewBindingHelper.findChildViewById<MediaView>(view, R.id.media_view)
            ?: missingView(R.id.media_view)
        // The root of the inflated layout must be a NativeAdView, otherwise this cast throws; it
        // serves as both the binding root and the nativeAdView.
        val nativeAdView = view as NativeAdView
        val shimmerFrameLayout = ViewBindingHelper.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerFrameLayout)
            ?: missingView(R.id.shimmerFrameLayout)
        val tvAd = ViewBindingHelper.findChildViewById<TextView>(view, R.id.tv_ad)
            ?: missingView(R.id.tv_ad)
        binding =
            LanguageNativeBinding(
                nativeAdView,
                adBody,
                adCallToAction,
                adHeadline,
                cvAd,
                iconView,
                loadingLayout,
                mediaView,
                nativeAdView,
                shimmerFrameLayout,
                tvAd
            )
        shimmerFrameLayout.setSelected(false)

        binding.shimmerFrameLayout.c()
        addView(binding.rootView)
    }

    override fun onAdReady(nativeAd: NativeAdData) {
        // Without a network connection the ad view is hidden and loaded stays false.
        if (!this@LanguageNativeTemplate.context.isNetworkAvailable()) {
            binding.nativeAdView.visibility = View.GONE
            return
        }



        try {
            // Set first, so an exception in any later step still leaves loaded true.
            loaded = true
            binding.shimmerFrameLayout.setSelected(true)
            binding.nativeAdView.visibility = View.VISIBLE
            // Hidden before the assets are filled, so a failure partway through leaves a partly
            // filled card rather than the placeholder.
            binding.loadingLayout.visibility = View.GONE

            binding.tvAd.text = "Ad"
            binding.cvAd.setBackgroundColor(ColorResolver.getColor(context, R.color.primary18))
            // Works only when the ad is an eq_2; any other NativeAdData makes the cast throw and
            // ends the block at the catch.
            val icon = (nativeAd as eq_2).c
            if (icon == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(icon.b)
                binding.nativeAdView.iconView = binding.iconView
            }
            binding.adHeadline.text = nativeAd.headline()
            binding.nativeAdView.headlineView = binding.adHeadline
            // A null body becomes an empty string; otherwise the HTML is stripped by clearHTML.
            binding.adBody.text = nativeAd.body()?.clearHTML()?.toString() ?: ""
            binding.nativeAdView.bodyView = binding.adBody
            // With no call-to-action, the button is hidden and not registered.
            if (nativeAd.callToAction() == null) {
                binding.adCallToAction.visibility = View.GONE
            } else {
                binding.adCallToAction.visibility = View.VISIBLE
                binding.adCallToAction.text = nativeAd.callToAction()
                binding.nativeAdView.callToActionView = binding.adCallToAction
            }
            // Media content is optional: when it is null, the media view is neither filled nor
            // registered and stays empty while the rest of the ad shows.
            val mediaContent = nativeAd.mediaContent()
            mediaContent?.let {
                binding.mediaView.setMediaContent(it)
                binding.nativeAdView.mediaView = binding.mediaView
            }
            // Every asset view, including the media view, is assigned before setNativeAd is
            // called.
            binding.nativeAdView.setNativeAd(nativeAd)

            binding.shimmerFrameLayout.setSelected(true)

            binding.shimmerFrameLayout.d()
            binding.shimmerFrameLayout.a()
        } catch (e: Exception) {
            // Failures are only printed; whatever was filled before the exception stays on screen.
            e.printStackTrace()
        }
    }

    /**
     * Returns the loaded flag, true from the first onAdReady call that passed the network check.
     */
    override fun isAdBlocked(): Boolean {
        return loaded
    }

    /**
     * Called when no ad can be shown; the ad view is passed to the loadEmpty extension.
     */
    override fun onAdUnavailable() {
        binding.nativeAdView.loadEmpty()
    }
}
