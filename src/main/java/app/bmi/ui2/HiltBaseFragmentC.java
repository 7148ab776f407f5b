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
 * HiltBaseFragmentC: Tự động Inject dependency cho lớp con.
 * -------------------------------------------------------------------------
 * CƠ CHẾ:
 * 1. Thừa kế [BaseFragment].
 * 2. Thực thi [GeneratedComponentManager]: Giao tiếp trực tiếp với Hilt.
 * 3. [getContext] trả về Context đã được Hilt bọc lại.
 * -------------------------------------------------------------------------
 */
public abstract class HiltBaseFragmentC<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    // Context "đóng dấu Hilt" bọc Context gốc của Fragment.
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;

    // Cho phép trả về Context ngay cả khi super.getContext() là null
    public boolean contextInjected;

    // Nơi Hilt tạo component cho Fragment này.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager. The volatile field makes the unlocked
     * check see the assigned instance.
     */
    public final Object componentLock = new Object();

    // Cờ injected: Đánh dấu quá trình Inject đã hoàn thành hay chưa.
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextInjected is false. Otherwise it
        // returns the wrapper, which stays cached after detach.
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
            // When true, getContext keeps returning the wrapper after the host context is gone.
            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available for the wrapper.
        super.onAttach(context);
        initializeHiltContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // Fails when attached again to a different activity than the cached wrapper holds.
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
            // Set before the lookup so that both onAttach overloads inject at most once.
            injected = true;
            // Only valid when this is a TrackerBmiFragment and the component is also an
            // AppComponent.
            BmiFragment component = (BmiFragment) generatedComponent();
            TrackerBmiFragment fragment = (TrackerBmiFragment) this;
            AppComponent appComponent = (AppComponent) component;

            fragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
            // rewardHelper comes from the activity-level component, while sharePref comes from
            // the singleton component.
            fragment.rewardHelper = appComponent.activityComponent.rewardHelper();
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
        // Called outside the lock. componentManager is never reset.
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
        // A new wrapper is built per inflater, so inflated views resolve against this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Bọc Context của LayoutInflater bằng ContextWrapper của Hilt.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

}
