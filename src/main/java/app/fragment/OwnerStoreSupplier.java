/*
 * Returns the ViewModelStore of an owner that a kotlin.Lazy supplies on demand. invoke switches on
 * caseIndex and every branch, including default, delegates to ownerStore. Each branch of
 * ownerStore resolves the Lazy, casts its value to ViewModelStoreOwner, reads getViewModelStore,
 * passes the store to AppUtils.checkNotNullMessage with the label "owner.viewModelStore" and
 * returns it. Both fields are fixed in the constructor, so the Lazy is not touched until the first
 * invoke, and the returned store is the same for any caseIndex.
 */
package app.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.collection.KotlinLambda;
import kotlin.Lazy;
import function.Function0;
import app.bloodpressure.task.AppUtils;

/**
 * Zero-argument callback that hands back the store typed as Object through invoke, so its caller
 * has to cast the result to ViewModelStore.
 */
public final class OwnerStoreSupplier extends KotlinLambda implements Function0 {
    /**
     * Chooses the branch in both switches. Values 0 to 20 match numbered cases and any other int
     * goes to default, which does identical work, so no index is rejected.
     */
    public final int caseIndex;
    /**
     * Read on each call. Because the Lazy stores the value after the first getValue, repeated
     * invocations reach the same owner object and therefore ask the same owner for its store.
     */
    public final Lazy ownerLazy;

    /**
     * Keeps the arguments without evaluating the Lazy, so the owner need not exist when the
     * supplier is built.
     */
    public OwnerStoreSupplier(Lazy lazyInitializer, int i) {
        super(0);
        this.caseIndex = i;
        this.ownerLazy = lazyInitializer;
    }

    /**
     * Does no lookup itself. For example, caseIndex 3 takes case 3 here and case 3 in ownerStore,
     * and the store comes back as an Object.
     */
    @Override // function.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ownerStore();
            case 1:
                return ownerStore();
            case 2:
                return ownerStore();
            case 3:
                return ownerStore();
            case 4:
                return ownerStore();
            case 5:
                return ownerStore();
            case 6:
                return ownerStore();
            case 7:
                return ownerStore();
            case 8:
                return ownerStore();
            case 9:
                return ownerStore();
            case 10:
                return ownerStore();
            case 11:
                return ownerStore();
            case 12:
                return ownerStore();
            case 13:
                return ownerStore();
            case 14:
                return ownerStore();
            case 15:
                return ownerStore();
            case 16:
                return ownerStore();
            case 17:
                return ownerStore();
            case 18:
                return ownerStore();
            case 19:
                return ownerStore();
            case 20:
                return ownerStore();
            // Indices such as 21 or -1 end here and still return the owner's store.
            default:
                return ownerStore();
        }
    }

    // Every case index resolves the store of the lazily supplied owner.
    public final ViewModelStore ownerStore() {
        // Local copies of the final fields, so every branch below reads the same index and Lazy
        // that invoke dispatched on.
        int i = this.caseIndex;
        Lazy lazyInitializer = this.ownerLazy;
        switch (i) {
            case 0: {
                // A lazy value of another type throws ClassCastException at the cast. A null value
                // passes the cast but throws NullPointerException on getViewModelStore, unlike
                // OwnerExtrasSupplier, which turns a null owner into empty extras.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                // The store goes to AppUtils.checkNotNullMessage with a label naming the property
                // that was read, before it is returned to the caller.
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 1: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 3: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 4: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 5: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 6: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 7: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 8: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 9: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 10: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 11: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 12: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 13: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 14: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 15: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 16: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 17: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 18: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 19: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 20: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            // Example: caseIndex 99 matches no label, resolves the same owner through the Lazy and
            // returns the same store that index 0 would.
            default: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyInitializer.getValue()).getViewModelStore();
                AppUtils.checkNotNullMessage(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
        }
    }
}
