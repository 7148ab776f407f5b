/*
 * Supplies the CreationExtras used to create a ViewModel, taken from an owner that a kotlin.Lazy
 * resolves only when the supplier is invoked. invoke switches on caseIndex, and every branch,
 * including default, calls ownerExtras. ownerExtras switches on caseIndex again and runs the same
 * lookup in each branch: it resolves the lazy owner, uses that owner's default creation extras if
 * it implements HasDefaultViewModelProviderFactory and they are non-null, and otherwise returns
 * EmptyExtras.INSTANCE. Both fields are final and set once in the constructor, so an instance
 * keeps taking the same branch and reading the same Lazy, and its result is the same for any int
 * index.
 */
package app.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.collection.KotlinLambda;
import kotlin.Lazy;
import extras.EmptyExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import function.Function0;

/**
 * Zero-argument callback whose invoke returns the CreationExtras typed only as Object, so the code
 * that calls it has to cast the result back to CreationExtras.
 */
public final class OwnerExtrasSupplier extends KotlinLambda implements Function0 {
    /**
     * Selects the branch in both switches. Any int is accepted: values 0 to 20 hit a numbered
     * case, and values such as -1 or 21 fall to default, which runs the same code, so no index is
     * rejected.
     */
    public final int caseIndex;
    /**
     * Source of the owner. Its value is cast to ViewModelStoreOwner on each call, so a value of
     * another type throws ClassCastException when the supplier is invoked, not when it is built.
     */
    public final Lazy ownerLazy;

    /**
     * Only stores the two arguments and never calls getValue, so building the supplier does not
     * force the owner to exist yet. Note the order: the Lazy comes first and the index second.
     */
    public OwnerExtrasSupplier(Lazy lazyInitializer, int i) {
        super(0);
        this.caseIndex = i;
        this.ownerLazy = lazyInitializer;
    }

    /**
     * Entry point for whoever holds this as a Function0; it does no lookup itself. For example,
     * caseIndex 7 takes case 7 here, then case 7 in ownerExtras, and returns that owner's extras.
     */
    @Override // function.Function0
    public final Object invoke() {
        // This dispatch and the one in ownerExtras read the same final field, so the branch chosen
        // here always matches the branch taken there.
        switch (this.caseIndex) {
            case 0:
                return ownerExtras();
            case 1:
                return ownerExtras();
            case 2:
                return ownerExtras();
            case 3:
                return ownerExtras();
            case 4:
                return ownerExtras();
            case 5:
                return ownerExtras();
            case 6:
                return ownerExtras();
            case 7:
                return ownerExtras();
            case 8:
                return ownerExtras();
            case 9:
                return ownerExtras();
            case 10:
                return ownerExtras();
            case 11:
                return ownerExtras();
            case 12:
                return ownerExtras();
            case 13:
                return ownerExtras();
            case 14:
                return ownerExtras();
            case 15:
                return ownerExtras();
            case 16:
                return ownerExtras();
            case 17:
                return ownerExtras();
            case 18:
                return ownerExtras();
            case 19:
                return ownerExtras();
            case 20:
                return ownerExtras();
            // Reached for indices outside 0 to 20, for example 42 or -3; it returns exactly what a
            // numbered case would.
            default:
                return ownerExtras();
        }
    }

    // Falls back to the empty extras when the owner provides no defaults.
    public final CreationExtras ownerExtras() {
        // Copies both final fields into locals, so each branch below reads the same index and Lazy
        // that invoke saw.
        int i = this.caseIndex;
        Lazy lazyInitializer = this.ownerLazy;
        // Declared before the switch and set by whichever branch runs; it stays null when the
        // resolved owner does not implement HasDefaultViewModelProviderFactory.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        switch (i) {
            case 0: {
                // kotlin.Lazy runs its initializer on the first getValue and returns the stored
                // value afterwards, so the owner is created no earlier than the first invoke and
                // is reused on later calls.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                // A null owner passes the cast above and fails this instanceof test, so a Lazy
                // that yields null ends in EmptyExtras.INSTANCE instead of an exception.
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Two cases meet here as null: an owner without the factory interface, and a
                // factory owner whose getDefaultViewModelCreationExtras returns null.
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                // Example: a plain ViewModelStoreOwner gives factoryOwner null, then extras null,
                // then EmptyExtras.INSTANCE; an owner implementing the interface with non-null
                // extras gets that same extras object back unchanged.
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            // Trace for index 10: getValue yields the owner, the instanceof test decides between
            // its default extras and null, and null is replaced by EmptyExtras.INSTANCE, just as
            // in case 0.
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                // The factoryOwner declared above the switch is reassigned here; no branch reads
                // its value after returning, so it carries nothing between calls.
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            case 20: {
                // Index 20 is the highest numbered case; 21 and above go to the default branch
                // below, which performs the same resolution.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
            // Example: caseIndex -5 matches no label and lands here. It casts the lazy value,
            // checks for the factory interface and returns its extras or EmptyExtras.INSTANCE, the
            // same as index 0.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyInitializer.getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                // The return value is never null: it is either the owner's non-null extras or the
                // shared EmptyExtras.INSTANCE.
                return defaultViewModelCreationExtras == null ? EmptyExtras.INSTANCE : defaultViewModelCreationExtras;
            }
        }
    }
}
