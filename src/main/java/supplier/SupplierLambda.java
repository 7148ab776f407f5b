package supplier;

import com.torvozo.bloodsugarpro.App;

import app.di.AppComponent2;
import app.ui.AppFactory;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application component to HiltApplication's component manager, built for the
 * application it holds. kind is the id the application passes (22); it selects nothing else.
 */
public final class SupplierLambda implements ComponentSupplier {
    public final int kind;
    public final Object target;

    public SupplierLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        return new AppComponent2(new AppFactory(), new ApplicationContextModule((App) this.target));
    }
}
