package datastore;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a fragment's viewModels() lazy: gives what ownerProducer gives, as the
 * ViewModelStoreOwner (kind names the caller).
 */
public final class FragmentOwnerProducer implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public FragmentOwnerProducer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
