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
 * HiltBaseFragment: Tự động Inject dependency cho lớp con.
 * -------------------------------------------------------------------------
 * CƠ CHẾ:
 * 1. Thừa kế [BaseFragment].
 * 2. Thực thi [GeneratedComponentManager]: Giao tiếp trực tiếp với Hilt.
 * 3. [getContext] trả về Context đã được Hilt bọc lại.
 * -------------------------------------------------------------------------
 */
public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    // Context "đóng dấu Hilt" bọc Context gốc của Fragment.
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;

    // Cho phép trả về Context ngay cả khi super.getContext() là null
    public boolean contextInjected;

    // Nơi Hilt tạo component cho Fragment này.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager. The volatile field lets later reads skip
     * the lock.
     */
    public final Object componentLock = new Object();

    // Cờ injected: Đánh dấu quá trình Inject đã hoàn thành hay chưa.
    public boolean injected = false;

    /**
     * Returns null only while there is no host context and contextInjected is false. Otherwise it
     * returns the cached wrapper, which is never reset here.
     */
    @Override
    public final Context getContext() {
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
        // The wrapper is built once. Later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (contextWrapper == null) {
            // Bọc Context gốc vào ContextWrapper của Hilt
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            // When this is true, getContext keeps returning the wrapper after super.getContext()
            // has become null.
            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeHiltContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // Fails when a second attach comes from a different activity than the one the cached
        // wrapper holds, because the wrapper is never rebuilt.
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
            // Set before the component lookup, so both onAttach overloads and repeated attaches
            // inject at most once.
            injected = true;
            // These casts assume this is a BmiHistoryFragment and that the component is also an
            // AppComponent. Any other subclass fails with ClassCastException.
            BmiHistoryComponent component = (BmiHistoryComponent) generatedComponent();

            ((BmiHistoryFragment) this).sharePreferences =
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
        // Read outside the lock. Once set, componentManager is never replaced.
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
        // A new wrapper is built for every inflater, unlike the cached one in getContext, so
        // inflated views see this fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Bọc Context của LayoutInflater bằng ContextWrapper của Hilt.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

}
