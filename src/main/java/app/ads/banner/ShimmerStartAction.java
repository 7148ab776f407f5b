/*
 * Coroutine body that, when run, reveals a list item's root layout and ends the shimmer
 * placeholder on its header view. invoke builds a fresh copy tied to the same binding through
 * create and then runs invokeSuspend on it at once. Because of this, each launch works on its own
 * instance and shares only the binding.
 */
package app.ads.banner;

import android.widget.LinearLayout;

import kotlinx.coroutines.CoroutineScope;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.ListItemBinding;

import kotlin.Unit;

import extensions.ViewExtensions;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import util.AppUtils;

public final class ShimmerStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListItemBinding binding;

    public ShimmerStartAction(ListItemBinding listItemBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = listItemBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShimmerStartAction shimmerStartAction = (ShimmerStartAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the value of invokeSuspend is dropped and Unit is
        // returned directly.
        shimmerStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerStartAction(this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ListItemBinding listItemBinding = this.binding;
        LinearLayout root = listItemBinding.getLinearView();
        AppUtils.checkNotNullMessage(root, "binding.root");
        ViewExtensions.updateVisibility(root);
        // tvHeader must really be a ShimmerFrameLayout or this cast throws ClassCastException.
        // stopShimmer ends the animation first, and hideShimmer then takes the shimmer effect off
        // the view.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) listItemBinding.tvHeader;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
