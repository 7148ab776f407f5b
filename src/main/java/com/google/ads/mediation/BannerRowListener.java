package com.google.ads.mediation;

import android.view.View;

import app.ads.banner.BannerAdController;
import app.binding.ListItemBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Banner ad listener of one banner row: when no banner loads, the shimmer stops and the row is
 * hidden.
 */
public final class BannerRowListener extends c8.b_2 {
    public final BannerAdController controller;
    public final ListItemBinding binding;

    public BannerRowListener(BannerAdController controller, ListItemBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public void b(c8.l_2 error) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.tvHeader;
        shimmer.stopShimmer();
        binding.getRoot().setVisibility(View.GONE);
    }
}
