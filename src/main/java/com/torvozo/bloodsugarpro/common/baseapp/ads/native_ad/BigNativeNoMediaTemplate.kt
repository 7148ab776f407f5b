/*
 * Wraps an inflated NativeAdView layout in a FrameLayout and fills it from a NativeAd through the
 * NativeAdRequester callbacks. Construction inflates the layout, requires each listed child to
 * exist, packs the views into a NoMediaTemplateBinding and adds its root as this frame's child.
 * onAdReady copies the icon, headline, body and call to action into those views, registers them
 * with the NativeAdView and binds the ad, while onAdUnavailable hides the ad view instead. The
 * adPopulated flag set in onAdReady is what isAdBlocked reports.
 */
package com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.template.NativeAdRequester
import app.binding.NoMediaTemplateBinding
import views.ViewFinder
import com.blood.sugar.diabetes.tracker.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eq_2
import util.ResultUtils

class BigNativeNoMediaTemplate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs),
    NativeAdRequester {
    /**
     * Root and nativeAdView in this binding are the same inflated NativeAdView, so hiding either
     * one hides the whole ad.
     */
    val binding: NoMediaTemplateBinding
    /**
     * Becomes true once onAdReady passes the network check, even if filling the views fails
     * afterwards; nothing in this class resets it.
     */
    var adPopulated = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed, so layout params declared on the layout root are dropped and
        // addView later applies this FrameLayout's defaults.
        val template = inflater.inflate(R.layout.template_big_native_ad_no_media, null, false)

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
        val iconView = ViewFinder.findChildViewById<ImageView>(template, R.id.icon_view)
            ?: throw missingView(R.id.icon_view)
        // layout_content, layoutTitle and media_view are looked up only to require them; the
        // results are neither kept nor bound.
        ViewFinder.findChildViewById<ConstraintLayout>(template, R.id.layout_content)
            ?: throw missingView(R.id.layout_content)
        ViewFinder.findChildViewById<LinearLayout>(template, R.id.layoutTitle)
            ?: throw missingView(R.id.layoutTitle)
        ViewFinder.findChildViewById<MediaView>(template, R.id.media_view)
            ?: throw missingView(R.id.media_view)
        // Throws ClassCastException if the layout root is not a NativeAdView; a missing child
        // checked above fails first with the NullPointerException.
        val nativeAdView = template as NativeAdView
        val shimmerFrameLayout =
            ViewFinder.findChildViewById<ShimmerFrameLayout>(template, R.id.shimmerFrameLayout)
                ?: throw missingView(R.id.shimmerFrameLayout)
        val tvAd = ViewFinder.findChildViewById<TextView>(template, R.id.tv_ad)
            ?: throw missingView(R.id.tv_ad)

        binding = NoMediaTemplateBinding(
            nativeAdView, adBody, callToAction, headline, iconView, nativeAdView, shimmerFrameLayout, tvAd
        )
        binding.shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.c()
        addView(binding.root)
    }

    override fun onAdReady(nativeAd: NativeAd) {
        val context = context

        // Offline, the ad view is hidden and the method returns before adPopulated is touched, so
        // isAdBlocked keeps its earlier value.
        if (!ResultUtils.isNetworkAvailable(context)) {
            binding.nativeAdView.visibility = GONE
            return
        }

        try {

            // Set before any view work, so an exception further down still leaves the flag true.
            adPopulated = true
            val headline = binding.headline
            val iconView = binding.iconView
            val callToAction = binding.callToAction
            val nativeAdView = binding.nativeAdView
            val bodyView = binding.adBody
            val shimmerFrameLayout = binding.shimmerFrameLayout
            // Any failure while filling views is printed and swallowed here, leaving whatever was
            // already changed on screen.
            try {
                // The view becomes visible before the cast below, so a different NativeAd
                // implementation leaves a visible but partly filled ad.
                nativeAdView.visibility = VISIBLE
                shimmerFrameLayout.isSelected = true
                binding.tvAd.text = "Ad"

                // The icon is read from the SDK's native ad implementation
                val icon =
                    (nativeAd as eq_2).c
                // Without an icon the image view is hidden and never registered as the ad's icon
                // view.
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = VISIBLE
                    iconView.setImageDrawable(icon.b)
                    nativeAdView.iconView = iconView
                }
                headline.text = nativeAd.getHeadline()
                nativeAdView.setHeadlineView(headline)

                // A null body becomes an empty string; otherwise surrounding whitespace is
                // trimmed, e.g. "  Try it \n" shows as "Try it".
                bodyView.text = nativeAd.body?.trim() ?: ""
                nativeAdView.setBodyView(bodyView)


                val ctaText = nativeAd.callToAction
                // Without call-to-action text the button is hidden and left unregistered with the
                // NativeAdView.
                if (ctaText == null) {
                    callToAction.visibility = GONE
                } else {
                    callToAction.visibility = VISIBLE
                    callToAction.text = nativeAd.callToAction
                    nativeAdView.setCallToActionView(callToAction)
                }

                // Runs after the asset views are registered, so the ad is bound together with the
                // headline, body and any icon or call-to-action views set above.
                nativeAdView.setNativeAd(nativeAd)


                shimmerFrameLayout.isSelected = true
                shimmerFrameLayout.d()
                shimmerFrameLayout.a()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun isAdBlocked(): Boolean {
        return adPopulated
    }

    /**
     * Leaves adPopulated unchanged, so a template filled earlier still reports true from
     * isAdBlocked.
     */
    override fun onAdUnavailable() {
        ResultUtils.hideView(binding.nativeAdView)
    }
}
