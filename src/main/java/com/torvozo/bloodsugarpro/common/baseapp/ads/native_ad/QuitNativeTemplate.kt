/*
 * Inflates a native ad layout into this frame, checks that each required child view exists, and
 * bundles the views into a binding. The NativeAdRequester callbacks drive it from there. onAdReady
 * copies headline, body, icon, call to action and media into those views, registers each one with
 * the NativeAdView, and then hands the view the ad. onAdUnavailable hides the ad view instead. The
 * adLoaded flag records that a fill got past the network check, and isAdBlocked reports it.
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
import app.binding.QuitNativeTemplateBinding
import ads.template.NativeAdRequester
import viewutils.ViewBindings
import com.blood.sugar.diabetes.tracker.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eq_2
import colors.ColorResolver
import extensions.hide
import extensions.isNetworkAvailable
import nativead.NativeAdData

class QuitNativeTemplate @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), NativeAdRequester {
    /**
     * Set to true only in onAdReady and never reset in this class.
     */
    private var adLoaded: Boolean = false
    /**
     * Assigned in init, so it is always set before any other method can run.
     */
    lateinit var binding: QuitNativeTemplateBinding


    init {
        // Inflated with no parent, so the root's layout_ attributes are not applied; addView below
        // attaches it with this FrameLayout's default params.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.template_quit_native_ad, null, false)
        // Each lookup fails fast with the resource name of the missing ID, so a layout that drops
        // a view crashes at construction instead of later in onAdReady.
        val adBody = ViewBindings.findChildViewById(view, R.id.ad_body) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.ad_body)))
        val adCallToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.ad_call_to_action)))
        val adHeadline = ViewBindings.findChildViewById(view, R.id.ad_headline) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.ad_headline)))
        // The card views and layout_content are only checked for presence; the binding does not
        // keep them.
        ViewBindings.findChildViewById(view, R.id.cv_1) as CardView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.cv_1)))
        ViewBindings.findChildViewById(view, R.id.cv_2) as CardView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.cv_2)))
        ViewBindings.findChildViewById(view, R.id.cv_5) as CardView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.cv_5)))
        ViewBindings.findChildViewById(view, R.id.cv_6) as CardView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.cv_6)))
        val cvAd = ViewBindings.findChildViewById(view, R.id.cv_ad) as CardView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.cv_ad)))
        val iconView = ViewBindings.findChildViewById(view, R.id.icon_view) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.icon_view)))
        ViewBindings.findChildViewById(view, R.id.layout_content) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.layout_content)))
        val loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.loading_layout)))
        val mediaView = ViewBindings.findChildViewById(view, R.id.media_view) as MediaView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.media_view)))
        val shimmerFrameLayout = ViewBindings.findChildViewById(view, R.id.shimmerFrameLayout) as ShimmerFrameLayout? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.shimmerFrameLayout)))
        // The root is passed twice, as the binding root and as nativeAdView, so both names refer
        // to one NativeAdView; the cast throws if the layout root is any other type.
        binding = QuitNativeTemplateBinding(
            (view as NativeAdView),
            adBody,
            adCallToAction,
            adHeadline,
            cvAd,
            iconView,
            loadingLayout,
            mediaView,
            (view as NativeAdView),
            shimmerFrameLayout,
            (ViewBindings.findChildViewById(view, R.id.tv_ad) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.tv_ad)))))
        // The shimmer starts unselected before any ad arrives; onAdReady sets it selected.
        binding.shimmerFrameLayout.apply {
            setSelected(false)
            c()
        }

        // The inflated tree is shown inside this frame only after every lookup has succeeded.
        addView(binding.root)

    }

    override fun onAdReady(nativeAd: NativeAdData) {
        // With no network the whole ad view is hidden and adLoaded stays false, so an ad that did
        // load is dropped.
        if (!context.isNetworkAvailable()) {
            binding.nativeAdView.visibility = GONE
            return
        }
        // Any exception while filling is printed and swallowed. The views keep whatever partial
        // state they reached, and adLoaded is already true by then.
        try {
            adLoaded = true
            binding.shimmerFrameLayout.apply {
                setSelected(true)
            }
            binding.nativeAdView.visibility = VISIBLE
            binding.loadingLayout.visibility = GONE
            binding.tvAd.text = "Ad"
            binding.cvAd.setBackgroundColor(ColorResolver.getColor(context, R.color.primary18))
            // The icon is reached through a cast to eq_2, so a NativeAdData of another type throws
            // ClassCastException here and ends in the catch.
            val icon = (nativeAd as eq_2).c
            // Without an icon the view is hidden and is not registered as the ad's icon view.
            if (icon == null) {
                binding.iconView.visibility = GONE
            } else {
                binding.iconView.apply {
                    visibility = VISIBLE
                    setImageDrawable(icon.b)
                    binding.nativeAdView.iconView = this
                }
            }

            binding.headline.apply {
                text = nativeAd.headline()
                binding.nativeAdView.headlineView = this
            }

            binding.adBody.apply {
                // A null body becomes an empty string; whitespace is trimmed from both ends.
                text = nativeAd.body()?.trim() ?: ""
                binding.nativeAdView.bodyView = this
            }

            // The call to action is shown and registered only when the ad has one; otherwise the
            // button is hidden.
            if (nativeAd.callToAction() == null) {
                binding.callToAction.visibility = GONE
            } else {
                binding.callToAction.apply {
                    visibility = VISIBLE
                    text = nativeAd.callToAction()
                    binding.nativeAdView.callToActionView = this
                }
            }

            // Media is set and registered only when the ad supplies content.
            nativeAd.mediaContent()?.let {
                binding.mediaView.apply {
                    setMediaContent(it)
                    binding.nativeAdView.mediaView = this
                }
            }
            // setNativeAd comes after every asset view is registered, because the NativeAdView
            // binds the ad to the views registered at that moment.
            binding.nativeAdView.setNativeAd(nativeAd)
            binding.shimmerFrameLayout.apply {
                setSelected(true)
                d()
                a()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true once onAdReady has passed the network check, whether or not the fill then
     * succeeded.
     */
    override fun isAdBlocked(): Boolean {
        return adLoaded
    }

    /**
     * Hides the whole ad view root and leaves adLoaded unchanged.
     */
    override fun onAdUnavailable() {
        binding.nativeAdView.hide()
    }

}
