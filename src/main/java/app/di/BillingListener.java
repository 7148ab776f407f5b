package app.di;

import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import java.util.List;

/**
 * A billing listener as the product-details coroutines see it (kind = its type).
 */
public class BillingListener extends ListenerTarget {
    public final int kind;

    public BillingListener(int kind, Object target) {
        super(kind, target);
        this.kind = kind;
    }

    /** details: the ProductInfo list of the latest query. */
    public final void onProductDetails(List details) {
        if (kind == 0) {
            return;
        }
        MutableLiveData productsLiveData = ((BillingViewModel) target).productsLiveData;
        productsLiveData.postValue(details);
    }
}
