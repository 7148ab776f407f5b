/*
 * Each getter casts a generic field of NativeAdBinding to the view type the template needs. A
 * getter throws ClassCastException when the view stored in that field has a different type, so the
 * binding must come from the template's own layout. layoutContent is the only one read without a
 * cast.
 */
package com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import app.binding.NativeAdBinding

// The views of HomeNativeTemplate's NativeAdBinding (the binding built with its 14 views), under the
// names the template gives them.
internal val NativeAdBinding.nativeAdView: NativeAdView get() = container as NativeAdView
/**
 * Go by the cast, not by the field name: guidelineStart, guidelineEnd and guidelineBottom hold the
 * body, call-to-action and headline TextViews.
 */
internal val NativeAdBinding.adBody: TextView get() = guidelineStart as TextView
internal val NativeAdBinding.adCallToAction: TextView get() = guidelineEnd as TextView
internal val NativeAdBinding.adHeadline: TextView get() = guidelineBottom as TextView
internal val NativeAdBinding.cvAd: CardView get() = tvMoltenHeader as CardView
internal val NativeAdBinding.iconView: AppCompatImageView get() = tvAdIcon as AppCompatImageView
internal val NativeAdBinding.layoutContent: LinearLayout get() = linearContent
/**
 * The loading placeholder is the ConstraintLayout held in adFrame.
 */
internal val NativeAdBinding.loadingLayout: ConstraintLayout get() = adFrame as ConstraintLayout
internal val NativeAdBinding.shimmerFrameLayout: ShimmerFrameLayout get() = shimmerContainerNative as ShimmerFrameLayout
internal val NativeAdBinding.tvAd: TextView get() = priceView as TextView
