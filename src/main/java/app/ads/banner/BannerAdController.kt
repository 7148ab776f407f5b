package app.ads.banner

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.binding.ListItemBinding
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.util.ViewExtensions
import c8.f_2
import c8.g_2
import c8.i_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.BannerRowListener
import com.google.android.gms.internal.ads.xw0
import n8.d_2
import ads.base.BaseAdActivity
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class BannerAdController(
    val contextProvider: BaseAdActivity<*>,
    val configProvider: SharedPrefs
) {
    var bannerView: i_2? = null
    var adSize: g_2? = null
    fun bindBanner(binding: ListItemBinding) {
        val context = contextProvider
        // An unusable context hides the row and returns before any view or request is created.
        if (!ViewExtensions.isValidContext(context)) {
            binding.root.visibility = View.GONE
            return
        }
        if ((configProvider as SharedPrefStore).isVip()) {
            binding.root.visibility = View.GONE
            return
        } else {
            // Set VISIBLE explicitly so a row hidden by an earlier call on this binding shows
            // again.
            binding.root.visibility = View.VISIBLE
        }
        val shimmerView: ShimmerFrameLayout = binding.tvHeader as ShimmerFrameLayout
        // The check keeps startShimmer() from running again once it has been started.
        if (!shimmerView.isShimmerStarted) {
            shimmerView.startShimmer()
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density


        val width = binding.root.width.toFloat()
        // Root width is 0 before layout, so the screen width is used, e.g. 1080px at density 2.75
        // gives 392dp.
        val adWidthPixels = if (width == 0f) outMetrics.widthPixels.toFloat() else width
        val adWidth = (adWidthPixels / density).toInt()

        val defaultSize = g_2
            .i

        val clientUtil: xw0 = d_2.b

        val parentContext: Context = context.applicationContext ?: context
        val resources: Resources? = parentContext.resources
        val displayMetrics = resources?.displayMetrics
        // -1 marks an unknown screen height and selects g_2.m.
        val screenHeightDp = if ((resources != null) && (displayMetrics != null)) {
            if (resources.configuration == null) {
                -1
            } else {
                val heightPixels = displayMetrics.heightPixels
                val maxHeight = heightPixels / displayMetrics.density
                Math.round(maxHeight)
            }
        } else
            -1

        // Height scales with the width, capped at 15% of the screen height and 90dp, never below 50dp
        val adSize = if (screenHeightDp == -1)
            g_2.m
        else {
            // Example: 800dp screen, 392dp wide gives min(90, 120) = 90, band 61, result 61.
            val minOrMaxHeight = Math.round(screenHeightDp * 0.15f)
            val adHeight = min(90, minOrMaxHeight)
            var maxAdHeight = when {
                // Widths above 655dp scale by the 728x90 ratio, e.g. 700dp gives 87.
                adWidth > 655 -> {
                    Math.round(adWidth / 728.0f * 90.0f)
                }
                adWidth > 632 -> {
                    81
                }
                adWidth > 526 -> {
                    Math.round(adWidth / 468.0f * 60.0f)
                }
                adWidth > 432 -> {
                    68
                }
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            val adjustedHeightCap = min(maxAdHeight, adHeight)
            val heightWithMin = max(adjustedHeightCap, 50)
            g_2(adWidth, heightWithMin)
        }
        adSize.d = true
        this.adSize = adSize
        bannerView = i_2(context)
        bannerView?.setAdListener(BannerRowListener(this, binding))
        shimmerView.addView(bannerView)

        bannerView?.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // Unit id and size are set before the request is sent below.
        bannerView?.setAdSize(adSize)
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        // A fresh id per call keeps each collapsible request distinct.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        bannerView?.let {
            val adRequestBuilder = c8.e_2().k(extras) as c8.e_2
            it.a(f_2(adRequestBuilder))
        }
    }
}
