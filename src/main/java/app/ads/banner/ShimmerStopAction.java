/*
 * Coroutine body that ends the shimmer animation on a list item's header and hides its effect,
 * without touching the root layout. invoke makes a fresh instance for the same binding via create
 * and runs it straight away. There is no suspension point, so Unit comes back directly.
 */
package app.ads.banner;

import kotlinx.coroutines.CoroutineScope;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.ListItemBinding;

import kotlin.Unit;

import extensions.ViewExtensions;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

public final class ShimmerStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListItemBinding binding;

    public ShimmerStopAction(ListItemBinding listItemBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = listItemBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShimmerStopAction shimmerStopAction = (ShimmerStopAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shimmerStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerStopAction(this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The header field must hold a ShimmerFrameLayout or the cast throws. Stopping before
        // hiding means no animation keeps running under the hidden effect.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.binding.tvHeader;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
