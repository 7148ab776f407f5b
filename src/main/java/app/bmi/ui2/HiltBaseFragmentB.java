package app.bmi.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import app.concurrent.CoroutineLauncher;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Same attach and injection rules as HiltBaseFragment, but it injects SelectedBmiFragment.
 */
public abstract class HiltBaseFragmentB<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    // Context "đóng dấu Hilt" bọc Context gốc của Fragment.
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;

    // Cho phép trả về Context ngay cả khi super.getContext() là null
    public boolean contextInjected;

    // Nơi Hilt tạo component cho Fragment này.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager. Later reads go through the volatile
     * field.
     */
    public final Object componentLock = new Object();

    // Cờ injected: Đánh dấu quá trình Inject đã hoàn thành hay chưa.
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextInjected is false. Otherwise it
        // returns the wrapper cached on first use.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeHiltContextWrapper();
        return contextWrapper;
    }

    /**
     * Khởi tạo 'ContextWrapper' của Hilt cho Fragment hiện tại.
     */
    public final void initializeHiltContextWrapper() {
        if (contextWrapper == null) {
            // Bọc Context gốc vào ContextWrapper của Hilt
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            // When true, the wrapper is still returned after the fragment loses its host context.
            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that the wrapped context is non-null.
        super.onAttach(context);
        initializeHiltContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // Rejects a re-attach to another activity, because the cached wrapper would still refer to
        // the old one.
        CoroutineLauncher.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeHiltContextWrapper();
        injectMembers();
    }

    /**
     * Hàm thực hiện "Tiêm" (Inject) các thành phần phụ thuộc vào Fragment này.
     */
    public final void injectMembers() {
        // Sử dụng cờ 'injected' để đảm bảo chỉ Inject 1 lần duy nhất
        if (!injected) {
            // Set before resolving the component, so the two onAttach paths inject only once.
            injected = true;
            // These casts only hold when this is a SelectedBmiFragment and the component is also
            // an AppComponent.
            DetailClickListener component = (DetailClickListener) generatedComponent();

            ((SelectedBmiFragment) this).sharePref =
                    (SharedPrefs) ((AppComponent) component).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Sử dụng Double-Checked Locking để đảm bảo Thread-Safe khi khởi tạo ComponentManager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Called outside the lock. componentManager never changes once it is set.
        return componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater gets its own new wrapper around the inflater's context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Bọc Context của LayoutInflater bằng ContextWrapper của Hilt.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

}
