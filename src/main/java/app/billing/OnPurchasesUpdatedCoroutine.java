/*
 * Turns a purchase update into UI status. It picks a status object by the result's response code
 * and sets it on purchaseStatusLiveData of the BillingViewModel behind every listener whose kind
 * is non-zero. Only code 0 goes further, launching ProcessPurchasesCoroutine on the background
 * dispatcher to handle the purchases. A null or empty purchase list skips all of this, whatever
 * the code. invoke runs a fresh copy from create immediately.
 */
package app.billing;

import util.AppUtils;
import app.di.BillingListener;

import billingclient.BillingResponse;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import kotlin.coroutines.Continuation;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import launcher.CoroutineLauncher;

import common.sentinel.SentinelTwo;
import common.sentinel.SentinelOne;
import common.sentinel.SentinelPair;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class OnPurchasesUpdatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResponse billingResult;
    public final BillingClientManager manager;
    /**
     * May be null; the body treats null the same as an empty list.
     */
    public final List purchases;

    public OnPurchasesUpdatedCoroutine(BillingClientManager billingClientManager, BillingResponse billingResult, List list, Continuation continuation) {
        super(2, continuation);
        this.manager = billingClientManager;
        this.billingResult = billingResult;
        this.purchases = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OnPurchasesUpdatedCoroutine coroutine = (OnPurchasesUpdatedCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        BillingResponse billingResult = this.billingResult;
        List list = this.purchases;
        return new OnPurchasesUpdatedCoroutine(this.manager, billingResult, list, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        BillingResponse billingResultClone = this.billingResult;
        AppUtils.checkNotNullMessage(billingResultClone, "billingResult");
        BillingClientManager billingClientManager = this.manager;
        List list = this.purchases;
        // Codes are acted on only when there is at least one purchase, so for example code 1 with
        // an empty list changes no status.
        if (list != null) {
            billingClientManager.getClass();
            if (!list.isEmpty()) {
                ArrayList listeners = billingClientManager.listeners;
                // Four codes are mapped: 0 to a new SentinelTwo, 1 to SentinelPair.SECOND, 6 to
                // SentinelOne.INSTANCE and 7 to SentinelPair.FIRST. Any other code falls out of
                // the switch and changes nothing.
                switch (billingResultClone.responseCode) {
                    case 0:
                        // setValue, unlike postValue, is a main-thread-only LiveData call, so this
                        // coroutine needs to run on the main thread.
                        for (BillingEventListener listener : (ArrayList<BillingEventListener>) listeners) {
                            BillingListener billingListener = (BillingListener) listener;
                            // Listeners of kind 0 are skipped. For other kinds the target is cast
                            // to BillingViewModel, and that cast throws if the target has another
                            // type.
                            if (billingListener.kind != 0) {
                                ((BillingViewModel) billingListener.target).purchaseStatusLiveData.setValue(new SentinelTwo());
                            }
                        }
                        // Started only after every listener has its status. The same list instance
                        // is handed to the processing coroutine.
                        CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new ProcessPurchasesCoroutine(list, billingClientManager, null), 3);
                        break;
                    case 1:
                        for (BillingEventListener listener : (ArrayList<BillingEventListener>) listeners) {
                            BillingListener billingListener = (BillingListener) listener;
                            if (billingListener.kind != 0) {
                                ((BillingViewModel) billingListener.target).purchaseStatusLiveData.setValue(SentinelPair.SECOND);
                            }
                        }
                        break;
                    case 6:
                        for (BillingEventListener listener : (ArrayList<BillingEventListener>) listeners) {
                            BillingListener billingListener = (BillingListener) listener;
                            if (billingListener.kind != 0) {
                                ((BillingViewModel) billingListener.target).purchaseStatusLiveData.setValue(SentinelOne.INSTANCE);
                            }
                        }
                        break;
                    case 7:
                        for (BillingEventListener listener : (ArrayList<BillingEventListener>) listeners) {
                            BillingListener billingListener = (BillingListener) listener;
                            if (billingListener.kind != 0) {
                                ((BillingViewModel) billingListener.target).purchaseStatusLiveData.setValue(SentinelPair.FIRST);
                            }
                        }
                        break;
                }
            }
        }
        billingClientManager.getClass();
        return Unit.INSTANCE;
    }
}
