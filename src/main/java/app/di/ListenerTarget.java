package app.di;

import androidx.lifecycle.MutableLiveData;

import app.billing.BillingEventListener;

import com.android.billingclient.api.Purchase;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener registered on BillingClientManager. Type 0 listens to nothing; any other type has a
 * BillingViewModel as target, which gets the purchased product ids.
 */
public class ListenerTarget implements BillingEventListener {
    public final int type;
    public final Object target;

    public ListenerTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** purchases: the Purchase objects the billing client returned. */
    public final void onPurchasesUpdated(List purchases) {
        if (type == 0) {
            return;
        }
        ArrayList productIds = new ArrayList();
        for (Object purchase : purchases) {
            productIds.addAll(((Purchase) purchase).a());
        }
        MutableLiveData purchasesLiveData = ((BillingViewModel) target).purchasesLiveData;
        purchasesLiveData.postValue(productIds);
    }
}
