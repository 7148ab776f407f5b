/*
 * Delivers the final product details list to the listeners of a BillingClientManager after
 * QueryResultCallback has stored it. Each listener is cast to BillingListener. Kind 0 gets only
 * the null check on the list, while any other kind has its target cast to BillingViewModel and
 * receives the list through productsLiveData.postValue.
 */
package app.billing;

import util.AppUtils;
import app.di.BillingListener;

import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class UpdateProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same list instance the manager stores in productDetails, so observers and the manager
     * share it.
     */
    public final ArrayList productDetails;
    public final BillingClientManager manager;

    public UpdateProductDetailsCoroutine(BillingClientManager manager, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.productDetails = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateProductDetailsCoroutine coroutine = (UpdateProductDetailsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new UpdateProductDetailsCoroutine(manager, productDetails, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        for (BillingEventListener billingEventListener : (ArrayList<BillingEventListener>) manager.listeners) {
            BillingListener billingListener = (BillingListener) billingEventListener;
            int kind = billingListener.kind;
            ArrayList productDetails = this.productDetails;
            switch (kind) {
                case 0:
                    AppUtils.checkParameterNotNull(productDetails, "listProductDetails");
                    continue;
                default:
                    // postValue queues the update for the main thread, which lets this coroutine
                    // run on the IO dispatcher it is launched on. Several posts made before the
                    // main thread runs leave only the last value.
                    AppUtils.checkParameterNotNull(productDetails, "listProductDetails");
                    ((BillingViewModel) billingListener.target).productsLiveData.postValue(productDetails);
                    continue;
            }
        }
        return Unit.INSTANCE;
    }
}
