package com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad

import com.facebook.shimmer.ShimmerFrameLayout

// Names the native ad templates use for library members.

/** Starts the loading shimmer. */
internal fun ShimmerFrameLayout.c() = startShimmer()

/** Stops the loading shimmer. */
internal fun ShimmerFrameLayout.d() = stopShimmer()

/** Hides the loading shimmer. */
internal fun ShimmerFrameLayout.a() = hideShimmer()

/** The string followed by str. */
internal fun String.concat(str: String): String = this + str
