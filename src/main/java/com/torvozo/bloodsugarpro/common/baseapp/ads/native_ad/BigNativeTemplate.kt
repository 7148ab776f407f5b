/*
 * Shows a native ad with a media area inside a FrameLayout, driven by the NativeAdRequester
 * callbacks. Construction inflates the layout, requires each listed child, bundles the used ones
 * into a BigNativeTemplateBinding and adds its root to this frame. onAdReady hides the loading
 * layout, tints the ad card, fills the icon, headline, body, call to action and media, registers
 * those views with the NativeAdView and binds the ad. onAdUnavailable hides the ad view, and
 * isAdBlocked returns the adPopulated flag that onAdReady sets.
 */
package com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.template.NativeAdRequester
import app.binding.BigNativeTemplateBinding
import views.ViewFinder
import com.blood.sugar.diabetes.tracker.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eq_2
import compat.ColorResolver
import util.ResultUtils

class BigNativeTemplate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs),
    NativeAdRequester {
    /**
     * Built once in init; its root and nativeAdView refer to the same NativeAdView.
     */
    var binding: BigNativeTemplateBinding

    /**
     * True once onAdReady gets past the network check and kept even if population then fails; this
     * class never sets it back to false.
     */
    var adPopulated = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so any layout params on the layout root are ignored and the
        // FrameLayout defaults apply when it is added.
        val template = inflater.inflate(R.layout.template_big_native_ad, null, false)

        // Every required child must exist; the first missing one aborts the inflation
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + template.resources.getResourceName(id)
        )

        val adBody = ViewFinder.findChildViewById<TextView>(template, R.id.ad_body)
            ?: throw missingView(R.id.ad_body)
        val callToAction = ViewFinder.findChildViewById<TextView>(template, R.id.ad_call_to_action)
            ?: throw missingView(R.id.ad_call_to_action)
        val headline = ViewFinder.findChildViewById<TextView>(template, R.id.ad_headline)
            ?: throw missingView(R.id.ad_headline)
        // The four cv_ cards and layout_content are only checked for presence; none of them is
        // kept in the binding.
        ViewFinder.findChildViewById<CardView>(template, R.id.cv_1)
            ?: throw missingView(R.id.cv_1)
        ViewFinder.findChildViewById<CardView>(template, R.id.cv_2)
            ?: throw missingView(R.id.cv_2)
        ViewFinder.findChildViewById<CardView>(template, R.id.cv_5)
            ?: throw missingView(R.id.cv_5)
        ViewFinder.findChildViewById<CardView>(template, R.id.cv_6)
            ?: throw missingView(R.id.cv_6)
        val cardAd = ViewFinder.findChildViewById<CardView>(template, R.id.cv_ad)
            ?: throw missingView(R.id.cv_ad)
        val iconView = ViewFinder.findChildViewById<AppCompatImageView>(template, R.id.icon_view)
            ?: throw missingView(R.id.icon_view)
        ViewFinder.findChildViewById<LinearLayout>(template, R.id.layout_content)
            ?: throw missingView(R.id.layout_content)
        val loadingLayout = ViewFinder.findChildViewById<ConstraintLayout>(template, R.id.loading_layout)
            ?: throw missingView(R.id.loading_layout)
        // Required at construction but bound in onAdReady only when the ad carries media content.
        val mediaView = ViewFinder.findChildViewById<MediaView>(template, R.id.media_view)
            ?: throw missingView(R.id.media_view)
        // A layout root that is not a NativeAdView throws ClassCastException here, after all the
        // lookups above have passed.
        val nativeAdView = template as NativeAdView
        val shimmerFrameLayout =
            ViewFinder.findChildViewById<ShimmerFrameLayout>(template, R.id.shimmerFrameLayout)
                ?: throw missingView(R.id.shimmerFrameLayout)
        val tvAd = ViewFinder.findChildViewById<TextView>(template, R.id.tv_ad)
            ?: throw missingView(R.id.tv_ad)

        binding = BigNativeTemplateBinding(
            nativeAdView, adBody, callToAction, headline, cardAd, iconView,
            loadingLayout, mediaView, nativeAdView, shimmerFrameLayout, tvAd
        )
        // The shimmer starts unselected; onAdReady switches it to selected once an ad arrives.
        shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.c()
        addView(binding.root)

    }

    override fun onAdReady(nativeAd: NativeAd) {
        val context = context

        // When offline the ad view is hidden and the method returns early, leaving adPopulated as
        // it was.
        if (!ResultUtils.isNetworkAvailable(context)) {
            binding.nativeAdView.visibility = GONE
            return
        }

        try {

            // Set first, so any exception in the steps below still leaves the flag true.
            adPopulated = true
            binding.shimmerFrameLayout.isSelected = true

            binding.nativeAdView.visibility = VISIBLE
            // The loading layout is hidden so the filled content takes its place.
            binding.loadingLayout.visibility = GONE
            binding.tvAd.text = "Ad"
            // The card background comes from the primary18 colour resource, resolved against this
            // view's context.
            binding.cardAd.setBackgroundColor(ColorResolver.getColor(context, R.color.primary18))

            // The icon is read from the SDK's native ad implementation
            val icon =
                (nativeAd as eq_2).c
            // The cast above throws ClassCastException for any other NativeAd implementation; the
            // catch then leaves the ad visible with only the label and card colour applied.
            // Without an icon the image view is hidden and not registered.
            if (icon == null) {
                binding.iconView.visibility = GONE
            } else {
                binding.iconView.visibility = VISIBLE
                binding.iconView.setImageDrawable(icon.b)
                binding.nativeAdView.iconView = binding.iconView
            }
            binding.headline.text = nativeAd.getHeadline()
            binding.nativeAdView.setHeadlineView(binding.headline)

            // Null body text becomes "", and other text loses surrounding whitespace, so "  Save
            // now  " is shown as "Save now".
            binding.adBody.text = nativeAd.body?.trim() ?: ""
            binding.nativeAdView.setBodyView(binding.adBody)


            // A missing call to action hides the button and leaves it unregistered with the
            // NativeAdView.
            if (nativeAd.callToAction == null) {
                binding.callToAction.visibility = GONE
            } else {
                binding.callToAction.visibility = VISIBLE
                binding.callToAction.text = nativeAd.callToAction
                binding.nativeAdView.setCallToActionView(binding.callToAction)
            }

            val mediaContent = nativeAd.mediaContent
            // Ads without media content leave the media view unfilled and unregistered.
            if (mediaContent != null) {
                binding.mediaView.setMediaContent(mediaContent)
                binding.nativeAdView.mediaView = binding.mediaView
            }


            // Comes after every asset view is registered, so the ad is bound with all views set up
            // above.
            binding.nativeAdView.setNativeAd(nativeAd)


            binding.shimmerFrameLayout.isSelected = true
            binding.shimmerFrameLayout.d()
            binding.shimmerFrameLayout.a()
        } catch (e: Exception) {
            // Failures are printed and swallowed; nothing undoes the visibility, colour or flag
            // changes already made.
            e.printStackTrace()
        }


    }

    override fun isAdBlocked(): Boolean {
        return adPopulated
    }

    /**
     * Hides the ad view but leaves adPopulated unchanged.
     */
    override fun onAdUnavailable() {
        ResultUtils.hideView(binding.nativeAdView)
    }
}
