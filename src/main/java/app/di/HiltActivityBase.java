/*
 * Gives 29 activity classes one shared base, told apart only by the int index each passes to the
 * constructor; every method here switches on that index. The constructor does one per-index setup
 * step: a call to BooleanPreferenceWriter.z with a per-index number for indices 0 to 26, or a
 * DelayedAction added as a context-available listener for 27 and 28. Calls to generatedComponent
 * go through getComponentManager, which builds one ActivityComponentManager lazily under a lock
 * and keeps it in a volatile field. injectActivity then casts that component and this activity to
 * the types named for the index and copies helpers and preferences into the activity's fields,
 * once per instance.
 */
package app.di;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.billing.BillingActivity;
import com.torvozo.bloodsugarpro.billing.VipActivity;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;
import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;
import com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;
import com.torvozo.bloodsugarpro.stress.StressActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import ads.base.BaseAdActivity;
import app.advice.AdviceComponent;
import app.billing2.BillingComponent;
import app.billing2.VipComponent;
import app.eldaro.BaseBindingFragment;
import app.eldaro.EldaRoComponent;
import app.bloodsugar.data.BloodSugarSource;
import app.bloodsugar.ui.BloodSugarComponent;
import app.bmi.BmiComponent;
import app.bmi.ui.AddRecordBmiComponent;
import app.bmi.ui.DetailAnalysisBmiComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.heartrate.HeartRateComponent;
import app.holder.HolderModule;
import app.info.AboutCategoryInfoComponent;
import app.info.InfoDetailComponent;
import app.prefs.SharedPrefs;
import app.splash.LaunchComponent;
import app.splash.WalkThoughtComponent;
import app.stress.StressComponent;
import app.stress.history.DelayedAction;
import app.stress.history.StressDetailComponent;
import app.stress.history.StressHistoryComponent;
import app.tracker.ui.TrackerBloodSugarComponent;
import app.ui.listeners.FeedbackComponent;
import app.ui.listeners.LanguageComponent;
import app.ui.listeners.SetUnitComponent;
import app.reminder.ui.AlarmComponent;
import app.reminder.ui.ReminderAddNewComponent;
import app.reminder.ui.ReminderDetailComponent;
import app.reminder.ui.ReminderEditComponent;
import app.util.BooleanPreferenceWriter;
import bloodpressure.ui.BloodPressureComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import heartrate.ui.HeartRateDetailComponent;
import heartrate.ui.TrackerHeartRateComponent;

/**
 * Implements Hilt's GeneratedComponentManagerHolder, so Hilt code reaches the component through
 * componentManager() and generatedComponent(); VB is only passed on to BaseAdActivity. A subclass
 * must pass the index matching its own class, because injectActivity casts this to the class its
 * branch names, and a mismatch throws ClassCastException when injection runs.
 */
public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseAdActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first getComponentManager or componentManager() call. It is written once, by
     * whichever slot method first finds it null, and read without the lock afterwards.
     * Double-checked locking needs volatile here under the Java memory model, so that unlocked
     * read sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. Field initializers run right after super()
     * returns and before the constructor body, so the lock exists before the per-index setup below
     * runs.
     */
    public final Object componentLock = new Object();
    /**
     * Lets injectActivity run its branch at most once per instance. It is set to true before any
     * field is assigned, so a second call returns at once. A branch that throws part-way still
     * leaves it true and is not retried.
     */
    public boolean injected = false;
    // Selects which concrete activity this base serves.
    public final int injectionIndex;

    /**
     * Stores the index, then makes exactly one call for it and returns. For indices 0 to 26 it
     * passes this and a number to BooleanPreferenceWriter.z; for 27 and 28 it adds a DelayedAction
     * through schedule. The number is the index plus one for 0 to 5, plus two for 6 to 11 and plus
     * three for 12 to 26, so index 10 passes 12 and index 20 passes 23.
     */
    public HiltActivityBase(int injectionIndex) {
        // BaseAdActivity's constructor runs first, while injectionIndex still holds its default 0,
        // so anything it triggers that switches on the index would take the index-0 branch.
        super();
        // Assigned before the switch below and before any other method here reads it. Because it
        // is final, every switch in this class reads the same value for the life of the instance.
        this.injectionIndex = injectionIndex;
        // Registers the injection hook matching the activity.
        switch (injectionIndex) {
            // Index 0 pairs with MainActivity in injectActivity and passes 1, the same argument
            // the default branch passes.
            case 0:
                BooleanPreferenceWriter.z(this, 1);
                return;
            case 1:
                BooleanPreferenceWriter.z(this, 2);
                return;
            case 2:
                BooleanPreferenceWriter.z(this, 3);
                return;
            case 3:
                BooleanPreferenceWriter.z(this, 4);
                return;
            case 4:
                BooleanPreferenceWriter.z(this, 5);
                return;
            case 5:
                BooleanPreferenceWriter.z(this, 6);
                return;
            // Index 6 (PlusAddRecordActivity) passes 8, not 7. From here the number runs two ahead
            // of the index, up to index 11, which passes 13.
            case 6:
                BooleanPreferenceWriter.z(this, 8);
                return;
            case 7:
                BooleanPreferenceWriter.z(this, 9);
                return;
            case 8:
                BooleanPreferenceWriter.z(this, 10);
                return;
            case 9:
                BooleanPreferenceWriter.z(this, 11);
                return;
            case 10:
                BooleanPreferenceWriter.z(this, 12);
                return;
            case 11:
                BooleanPreferenceWriter.z(this, 13);
                return;
            // Index 12 (HeartRateActivity) passes 15, not 14. From here to index 26, which passes
            // 29, the number runs three ahead of the index.
            case 12:
                BooleanPreferenceWriter.z(this, 15);
                return;
            case 13:
                BooleanPreferenceWriter.z(this, 16);
                return;
            case 14:
                BooleanPreferenceWriter.z(this, 17);
                return;
            case 15:
                BooleanPreferenceWriter.z(this, 18);
                return;
            case 16:
                BooleanPreferenceWriter.z(this, 19);
                return;
            case 17:
                BooleanPreferenceWriter.z(this, 20);
                return;
            case 18:
                BooleanPreferenceWriter.z(this, 21);
                return;
            case 19:
                BooleanPreferenceWriter.z(this, 22);
                return;
            case 20:
                BooleanPreferenceWriter.z(this, 23);
                return;
            case 21:
                BooleanPreferenceWriter.z(this, 24);
                return;
            case 22:
                BooleanPreferenceWriter.z(this, 25);
                return;
            case 23:
                BooleanPreferenceWriter.z(this, 26);
                return;
            case 24:
                BooleanPreferenceWriter.z(this, 27);
                return;
            case 25:
                BooleanPreferenceWriter.z(this, 28);
                return;
            case 26:
                BooleanPreferenceWriter.z(this, 29);
                return;
            // Indices 27 and 28 are StressDetailActivity and StressHistoryActivity in
            // injectActivity. They make no z call; each builds a DelayedAction from this and 0 or
            // 1 and hands it to schedule, which adds it as an OnContextAvailableListener.
            case 27:
                schedule(new DelayedAction(this, 0));
                return;
            case 28:
                schedule(new DelayedAction(this, 1));
                return;
            // Any index outside 0 to 28, such as 40 or -1, lands here and passes 1 like index 0.
            // injectActivity's default branch treats the same index as StressHistoryActivity, and
            // getComponentManager's default uses slot 0.
            default:
                BooleanPreferenceWriter.z(this, 1);
                return;
        }
    }

    /** The manager of this activity's component, as Hilt's holder interface names it. */
    @Override
    public final ActivityComponentManager componentManager() {
        // Goes through getComponentManager's lazy creation, so Hilt and the index switches all see
        // the one manager stored in componentManager.
        return getComponentManager();
    }

    /**
     * Runs the injection hook of indices 27 and 28 as soon as the activity's context is available,
     * like the hook the other indices register in the constructor.
     */
    public final void schedule(OnContextAvailableListener listener) {
        // androidx calls each listener added here when the activity's context becomes available
        // during onCreate, and calls it right away if that has already happened. Called from the
        // constructor, this adds the listener well before then.
        addOnContextAvailableListener(listener);
    }

    /**
     * Builds a fresh ActivityComponentManager over this activity, and every branch, including the
     * default, does the same. It does not store the result: only the slot methods save it to
     * componentManager, under componentLock and after a null check. A direct call therefore gets a
     * manager separate from the stored one.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.injectionIndex) {
            case 0:
                // Hilt's manager builds the activity component lazily, on its first
                // generatedComponent call, not in this constructor.
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            case 15:
                return new ActivityComponentManager(this);
            case 16:
                return new ActivityComponentManager(this);
            case 17:
                return new ActivityComponentManager(this);
            case 18:
                return new ActivityComponentManager(this);
            case 19:
                return new ActivityComponentManager(this);
            case 20:
                return new ActivityComponentManager(this);
            case 21:
                return new ActivityComponentManager(this);
            case 22:
                return new ActivityComponentManager(this);
            case 23:
                return new ActivityComponentManager(this);
            case 24:
                return new ActivityComponentManager(this);
            case 25:
                return new ActivityComponentManager(this);
            case 26:
                return new ActivityComponentManager(this);
            case 27:
                return new ActivityComponentManager(this);
            // Index 28 and any out-of-range index also get a plain manager here.
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Sends each index to one of 28 private slot methods and returns that method's result. Every
     * slot method reads and writes the same componentManager field with the same double-checked
     * lock, so the slot chosen changes which method runs but not the manager returned. Index 0
     * through slot 4 and index 24 through slot 0 both end with the first manager created for the
     * instance.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.injectionIndex) {
            case 0:
                // Indices 0 to 23 map to slots 4 to 27, offset by four. Indices 24 to 27 wrap to
                // slots 0 to 3, so index 23 uses slot 27 and index 24 uses slot 0.
                return componentManagerSlot4();
            case 1:
                return componentManagerSlot5();
            case 2:
                return componentManagerSlot6();
            case 3:
                return componentManagerSlot7();
            case 4:
                return componentManagerSlot8();
            case 5:
                return componentManagerSlot9();
            case 6:
                return componentManagerSlot10();
            case 7:
                return componentManagerSlot11();
            case 8:
                return componentManagerSlot12();
            case 9:
                return componentManagerSlot13();
            case 10:
                return componentManagerSlot14();
            case 11:
                return componentManagerSlot15();
            case 12:
                return componentManagerSlot16();
            case 13:
                return componentManagerSlot17();
            case 14:
                return componentManagerSlot18();
            case 15:
                return componentManagerSlot19();
            case 16:
                return componentManagerSlot20();
            case 17:
                return componentManagerSlot21();
            case 18:
                return componentManagerSlot22();
            case 19:
                return componentManagerSlot23();
            case 20:
                return componentManagerSlot24();
            case 21:
                return componentManagerSlot25();
            case 22:
                return componentManagerSlot26();
            case 23:
                return componentManagerSlot27();
            case 24:
                return componentManagerSlot0();
            case 25:
                return componentManagerSlot1();
            case 26:
                return componentManagerSlot2();
            case 27:
                return componentManagerSlot3();
            // Index 28 and any unlisted index share slot 0 with index 24.
            default:
                return componentManagerSlot0();
        }
    }

    /**
     * Double-checked lazy creation. The unlocked null test skips locking once the manager exists,
     * and the second test inside the lock keeps two threads that both saw null from each creating
     * and storing a manager. It returns the stored field, not a local result of
     * createComponentManager, so every caller gets the same object.
     */
    private final ActivityComponentManager componentManagerSlot0() {
        // Fast path: after the first creation this test fails and no lock is taken.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, because another thread may have stored a manager
                // between the first test and acquiring componentLock.
                if (this.componentManager == null) {
                    // The volatile write publishes the manager, so other threads see it only after
                    // its construction completes.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body as slot 0, serving index 25. Each slot method keeps its own copy of the creation
     * logic, so a change to it must be made in all 28.
     */
    private final ActivityComponentManager componentManagerSlot1() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot2() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves index 27, StressDetailActivity, whose constructor branch adds a DelayedAction instead
     * of calling z.
     */
    private final ActivityComponentManager componentManagerSlot3() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves index 0, MainActivity; the offset of four from index to slot starts here.
     */
    private final ActivityComponentManager componentManagerSlot4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot5() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot6() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot7() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot8() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot9() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot10() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot11() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot12() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot13() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot14() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot15() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot16() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot17() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot18() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot19() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot20() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot21() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot22() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot23() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot24() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot25() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager componentManagerSlot26() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves index 23, SetUnitActivity, the last index mapped with the offset of four.
     */
    private final ActivityComponentManager componentManagerSlot27() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Fills the activity's dependency fields from the component for its index. Every branch
     * follows the same order: mark injected, fetch the component with generatedComponent and cast
     * it to the index's component interface, cast this to the concrete activity, then read helpers
     * from ActivityComponentImpl and shared values from its appComponent. Every branch sets
     * bannerHelper and most also set a SharedPrefs field; a few add reward, permission, repository
     * or fit helpers.
     */
    public final void injectActivity() {
        // The branch must match the class of this. Index 3 on an instance that is not a
        // VipActivity fails with ClassCastException after injected is already true, so the call is
        // not retried.
        switch (this.injectionIndex) {
            case 0:
                // A repeated call finds the flag set and returns without touching the fields, so
                // values assigned on the first pass are never replaced.
                if (!this.injected) {
                    // Set before the component is fetched, so if generatedComponent or a cast
                    // throws, the flag stays true and later calls skip this branch.
                    this.injected = true;
                    // MainComponent is the interface for index 0. The component comes from the
                    // same cached manager that getComponentManager returns.
                    MainComponent component = (MainComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    // bannerHelper comes first in every branch, through the component's
                    // bannerHelper() method rather than a field.
                    activity.bannerHelper = ((ActivityComponentImpl) component).bannerHelper();
                    // MainActivity names its SharedPrefs field appPreferences. The value is the
                    // app-level component's sharePref get() result, cast to SharedPrefs.
                    activity.appPreferences = (SharedPrefs) ((ActivityComponentImpl) component).appComponent.sharePref.get();
                    // Unlike the other helpers, this one is built here with new, wrapping the
                    // component's holderModule, so each injected MainActivity gets its own
                    // HolderModule instance.
                    activity.permissionHelper = new HolderModule(((ActivityComponentImpl) component).holderModule);
                    // Only index 0 receives googleFitManager.
                    activity.googleFitManager = ((ActivityComponentImpl) component).googleFitManager();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AdviceComponent component2 = (AdviceComponent) generatedComponent();
                    DetailAdviceActivity activity2 = (DetailAdviceActivity) this;
                    activity2.bannerHelper = ((ActivityComponentImpl) component2).bannerHelper();
                    // Index 1 reads appComponent once and takes both sharePref and sugarRepository
                    // from that same AppComponent2.
                    AppComponent2 appComponent = ((ActivityComponentImpl) component2).appComponent;
                    activity2.sharePref = (SharedPrefs) appComponent.sharePref.get();
                    // Only index 1 receives a BloodSugarSource, cast from the provider's get()
                    // result.
                    activity2.sugarRepository = (BloodSugarSource) appComponent.sugarRepository.get();
                    return;
                }
                return;
            // Index 2, BillingActivity, receives only bannerHelper. Indices 3, 19 and 21 are
            // injected the same minimal way, with no SharedPrefs.
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ((BillingActivity) this).bannerHelper = ((ActivityComponentImpl) ((BillingComponent) generatedComponent())).bannerHelper();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ((VipActivity) this).bannerHelper = ((ActivityComponentImpl) ((VipComponent) generatedComponent())).bannerHelper();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    // Index 4, TrackerBloodPressureActivity, gets the common pair of bannerHelper
                    // and SharedPrefs. Indices 6 to 10, 12 to 16, 20 and 22 to 28 follow the same
                    // pattern with their own component and activity types, though index 22 names
                    // the field sharedPref.
                    BloodPressureComponent component3 = (BloodPressureComponent) generatedComponent();
                    TrackerBloodPressureActivity activity3 = (TrackerBloodPressureActivity) this;
                    activity3.bannerHelper = ((ActivityComponentImpl) component3).bannerHelper();
                    activity3.sharePref = (SharedPrefs) ((ActivityComponentImpl) component3).appComponent.sharePref.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    EldaRoComponent component4 = (EldaRoComponent) generatedComponent();
                    EldaRoActivity activity4 = (EldaRoActivity) this;
                    activity4.bannerHelper = ((ActivityComponentImpl) component4).bannerHelper();
                    // EldaRoActivity also gets a reward helper through getRewardHelper. Index 11
                    // is the only other branch that does, and it assigns the helper after
                    // sharePref rather than before.
                    activity4.rewardHelper = ((ActivityComponentImpl) component4).getRewardHelper();
                    activity4.sharePref = (SharedPrefs) ((ActivityComponentImpl) component4).appComponent.sharePref.get();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    // Index 6 casts the component to BaseBindingFragment, then to
                    // ActivityComponentImpl as every branch does; the fields it fills match index
                    // 4.
                    BaseBindingFragment component5 = (BaseBindingFragment) generatedComponent();
                    PlusAddRecordActivity activity5 = (PlusAddRecordActivity) this;
                    activity5.bannerHelper = ((ActivityComponentImpl) component5).bannerHelper();
                    activity5.sharePref = (SharedPrefs) ((ActivityComponentImpl) component5).appComponent.sharePref.get();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    TrackerBloodSugarComponent component6 = (TrackerBloodSugarComponent) generatedComponent();
                    TrackerBloodSugarActivity activity6 = (TrackerBloodSugarActivity) this;
                    activity6.bannerHelper = ((ActivityComponentImpl) component6).bannerHelper();
                    activity6.sharePref = (SharedPrefs) ((ActivityComponentImpl) component6).appComponent.sharePref.get();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    BloodSugarComponent component7 = (BloodSugarComponent) generatedComponent();
                    BloodSugarActivity activity7 = (BloodSugarActivity) this;
                    activity7.bannerHelper = ((ActivityComponentImpl) component7).bannerHelper();
                    activity7.sharePref = (SharedPrefs) ((ActivityComponentImpl) component7).appComponent.sharePref.get();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    BmiComponent component8 = (BmiComponent) generatedComponent();
                    WeightBmiActivity activity8 = (WeightBmiActivity) this;
                    activity8.bannerHelper = ((ActivityComponentImpl) component8).bannerHelper();
                    activity8.sharePref = (SharedPrefs) ((ActivityComponentImpl) component8).appComponent.sharePref.get();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    AddRecordBmiComponent component9 = (AddRecordBmiComponent) generatedComponent();
                    AddRecordBmiActivity activity9 = (AddRecordBmiActivity) this;
                    activity9.bannerHelper = ((ActivityComponentImpl) component9).bannerHelper();
                    activity9.sharePref = (SharedPrefs) ((ActivityComponentImpl) component9).appComponent.sharePref.get();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    DetailAnalysisBmiComponent component10 = (DetailAnalysisBmiComponent) generatedComponent();
                    DetailAnalysisBmiActivity activity10 = (DetailAnalysisBmiActivity) this;
                    activity10.bannerHelper = ((ActivityComponentImpl) component10).bannerHelper();
                    activity10.sharePref = (SharedPrefs) ((ActivityComponentImpl) component10).appComponent.sharePref.get();
                    activity10.rewardHelper = ((ActivityComponentImpl) component10).getRewardHelper();
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    HeartRateComponent component11 = (HeartRateComponent) generatedComponent();
                    HeartRateActivity activity11 = (HeartRateActivity) this;
                    activity11.bannerHelper = ((ActivityComponentImpl) component11).bannerHelper();
                    activity11.sharePref = (SharedPrefs) ((ActivityComponentImpl) component11).appComponent.sharePref.get();
                    return;
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    HeartRateDetailComponent component12 = (HeartRateDetailComponent) generatedComponent();
                    HeartRateDetailActivity activity12 = (HeartRateDetailActivity) this;
                    activity12.bannerHelper = ((ActivityComponentImpl) component12).bannerHelper();
                    activity12.sharePref = (SharedPrefs) ((ActivityComponentImpl) component12).appComponent.sharePref.get();
                    return;
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    TrackerHeartRateComponent component13 = (TrackerHeartRateComponent) generatedComponent();
                    TrackerHeartRateActivity activity13 = (TrackerHeartRateActivity) this;
                    activity13.bannerHelper = ((ActivityComponentImpl) component13).bannerHelper();
                    activity13.sharePref = (SharedPrefs) ((ActivityComponentImpl) component13).appComponent.sharePref.get();
                    return;
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    AboutCategoryInfoComponent component14 = (AboutCategoryInfoComponent) generatedComponent();
                    AboutCategoryInfoActivity activity14 = (AboutCategoryInfoActivity) this;
                    activity14.bannerHelper = ((ActivityComponentImpl) component14).bannerHelper();
                    activity14.sharePref = (SharedPrefs) ((ActivityComponentImpl) component14).appComponent.sharePref.get();
                    return;
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    InfoDetailComponent component15 = (InfoDetailComponent) generatedComponent();
                    InfoDetailActivity activity15 = (InfoDetailActivity) this;
                    activity15.bannerHelper = ((ActivityComponentImpl) component15).bannerHelper();
                    activity15.sharePref = (SharedPrefs) ((ActivityComponentImpl) component15).appComponent.sharePref.get();
                    return;
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    AlarmComponent component16 = (AlarmComponent) generatedComponent();
                    AlarmActivity activity16 = (AlarmActivity) this;
                    activity16.bannerHelper = ((ActivityComponentImpl) component16).bannerHelper();
                    activity16.sharePref = (SharedPrefs) ((ActivityComponentImpl) component16).appComponent.sharePref.get();
                    // Indices 17 and 18, AlarmActivity and ReminderAddNewActivity, are the only
                    // ones given a permissionManager, read from the component after bannerHelper
                    // and SharedPrefs.
                    activity16.permissionManager = ((ActivityComponentImpl) component16).permissionManager();
                    return;
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    ReminderAddNewComponent component17 = (ReminderAddNewComponent) generatedComponent();
                    ReminderAddNewActivity activity17 = (ReminderAddNewActivity) this;
                    activity17.bannerHelper = ((ActivityComponentImpl) component17).bannerHelper();
                    activity17.sharePref = (SharedPrefs) ((ActivityComponentImpl) component17).appComponent.sharePref.get();
                    activity17.permissionManager = ((ActivityComponentImpl) component17).permissionManager();
                    return;
                }
                return;
            // ReminderDetailActivity gets bannerHelper alone, while its neighbours at 18 and 20
            // also receive SharedPrefs.
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    ((ReminderDetailActivity) this).bannerHelper = ((ActivityComponentImpl) ((ReminderDetailComponent) generatedComponent())).bannerHelper();
                    return;
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    ReminderEditComponent component18 = (ReminderEditComponent) generatedComponent();
                    ReminderEditActivity activity18 = (ReminderEditActivity) this;
                    activity18.bannerHelper = ((ActivityComponentImpl) component18).bannerHelper();
                    activity18.sharePref = (SharedPrefs) ((ActivityComponentImpl) component18).appComponent.sharePref.get();
                    return;
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    ((FeedbackActivity) this).bannerHelper = ((ActivityComponentImpl) ((FeedbackComponent) generatedComponent())).bannerHelper();
                    return;
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    LanguageComponent component19 = (LanguageComponent) generatedComponent();
                    LanguageActivity activity19 = (LanguageActivity) this;
                    activity19.bannerHelper = ((ActivityComponentImpl) component19).bannerHelper();
                    // LanguageActivity names its SharedPrefs field sharedPref, not sharePref as
                    // the other branches do.
                    activity19.sharedPref = (SharedPrefs) ((ActivityComponentImpl) component19).appComponent.sharePref.get();
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    SetUnitComponent component20 = (SetUnitComponent) generatedComponent();
                    SetUnitActivity activity20 = (SetUnitActivity) this;
                    activity20.bannerHelper = ((ActivityComponentImpl) component20).bannerHelper();
                    activity20.sharePref = (SharedPrefs) ((ActivityComponentImpl) component20).appComponent.sharePref.get();
                    return;
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    LaunchComponent component21 = (LaunchComponent) generatedComponent();
                    LaunchActivity activity21 = (LaunchActivity) this;
                    activity21.bannerHelper = ((ActivityComponentImpl) component21).bannerHelper();
                    activity21.sharePref = (SharedPrefs) ((ActivityComponentImpl) component21).appComponent.sharePref.get();
                    return;
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    WalkThoughtComponent component22 = (WalkThoughtComponent) generatedComponent();
                    WalkThoughtActivity activity22 = (WalkThoughtActivity) this;
                    activity22.bannerHelper = ((ActivityComponentImpl) component22).bannerHelper();
                    activity22.sharePref = (SharedPrefs) ((ActivityComponentImpl) component22).appComponent.sharePref.get();
                    return;
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    StressComponent component23 = (StressComponent) generatedComponent();
                    StressActivity activity23 = (StressActivity) this;
                    activity23.bannerHelper = ((ActivityComponentImpl) component23).bannerHelper();
                    activity23.sharePref = (SharedPrefs) ((ActivityComponentImpl) component23).appComponent.sharePref.get();
                    return;
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    StressDetailComponent component24 = (StressDetailComponent) generatedComponent();
                    StressDetailActivity activity24 = (StressDetailActivity) this;
                    activity24.bannerHelper = ((ActivityComponentImpl) component24).bannerHelper();
                    activity24.sharePref = (SharedPrefs) ((ActivityComponentImpl) component24).appComponent.sharePref.get();
                    return;
                }
                return;
            // Reached for index 28 and for any other unlisted value. An out-of-range index is
            // therefore treated as StressHistoryActivity here and fails the cast if this is some
            // other class.
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Every branch casts to ActivityComponentImpl after its interface cast.
                    // Whatever component the manager builds must be that class for all 29 activity
                    // types, or injection fails.
                    StressHistoryComponent component25 = (StressHistoryComponent) generatedComponent();
                    StressHistoryActivity activity25 = (StressHistoryActivity) this;
                    activity25.bannerHelper = ((ActivityComponentImpl) component25).bannerHelper();
                    activity25.sharePref = (SharedPrefs) ((ActivityComponentImpl) component25).appComponent.sharePref.get();
                    return;
                }
                return;
        }
    }

    /**
     * Part of Hilt's GeneratedComponentManager contract. Every branch asks the lazily created
     * manager for its component, which Hilt's ActivityComponentManager builds on the first call
     * and returns again afterwards. Building it reads the activity's Application, so it works only
     * once the activity is attached, as it is when context-available listeners run.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.injectionIndex) {
            case 0:
                // injectActivity casts what this returns, so the object must implement the
                // component interface that injectActivity names for the same index.
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            case 16:
                return getComponentManager().generatedComponent();
            case 17:
                return getComponentManager().generatedComponent();
            case 18:
                return getComponentManager().generatedComponent();
            case 19:
                return getComponentManager().generatedComponent();
            case 20:
                return getComponentManager().generatedComponent();
            case 21:
                return getComponentManager().generatedComponent();
            case 22:
                return getComponentManager().generatedComponent();
            case 23:
                return getComponentManager().generatedComponent();
            case 24:
                return getComponentManager().generatedComponent();
            case 25:
                return getComponentManager().generatedComponent();
            case 26:
                return getComponentManager().generatedComponent();
            case 27:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Overrides the androidx default ViewModel factory. For every index it takes the factory the
     * superclass returns, passes it with this activity to i0_2.q, and returns that call's result
     * unchanged. The superclass factory is fetched again on each call rather than cached here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.injectionIndex) {
            case 0:
                // Index 0 shows the shape every branch repeats, so every index, in range or not,
                // gets a factory built the same way.
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
            default:
                // Index 28 and out-of-range indices take the same call as the listed ones.
                return i0_2.q(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
