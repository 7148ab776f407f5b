/*
 * Ties one fragment into the dependency graph. The constructor hands the singleton component, the
 * enclosing activity component and the fragment to the injection.FragmentComponentImpl superclass.
 * The long interface list lets each fragment cast this one component to its own injector type.
 * When Hilt's view model support asks through DefaultViewModelFactories.FragmentEntryPoint, it
 * returns a factory factory built from the registered view model keys and a builder taken from the
 * activity's retained component. Fragment view models are therefore built in the graph that
 * outlives configuration changes, not in this fragment's own scope.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component that is built (see AppComponent). It is the injector of every fragment and
 * hands view model factories to the fragments.
 */
public final class FragmentComponentImpl extends injection.FragmentComponentImpl implements
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        heartrate.ui2.HiltGeneratedComponent,
        heartrate.ui2.ChartController,
        heartrate.ui2.NoDependencyFragmentInjector,
        heartrate.ui2.NewHrStressRecordFragmentInjector,
        heartrate.ui2.NewHeartRateRecordFragmentInjector,
        heartrate.ui2.HeartRateMarker2,
        heartrate.ui2.RestingRateDialogFragmentInjector,
        heartrate.ui2.HeartRateChartFragmentInjector,
        heartrate.ui2.FancyViewAnimation,
        heartrate.ui2.HeartRateMarker,
        heartrate.ui2.LoadDataCoroutine,
        app.dialog.file.SortDialogComponent,
        app.dialog.file.FilterSummaryInjector,
        app.dialog.file.TrackerClickListener,
        app.dialog.HeartRateDialogInjector,
        app.dialog.AgeGenderDialogInjector,
        app.dialog.SortDialogInjector,
        app.ui.dialog.DelayedTutorialRunnable,
        app.ui.dialog.BmiFragment,
        app.ui.dialog.BloodSugarFragment2,
        app.ui.dialog.QuitDialogInjector,
        app.ui.dialog.AnalysisFragment,
        app.ui.fragments.HiltBindingEntryPoint,
        app.ui.fragments.HiltEntryPoint,
        app.heartrate.ui.StressChartFragmentInjector,
        app.heartrate.ui.StressTrackerFragment_GeneratedInjector,
        app.heartrate.ui.LoadDataCoroutine,
        app.heartrate.ui.MeasureStressFragmentInjector,
        app.heartrate.ui.HeartRateDetailFragmentInjector,
        app.heartrate.ui.HeartRateHistoryFragment_GeneratedInjector,
        app.reminder.ExceptionRecordingContinuation,
        app.bmi.dialog.SortBmiDialogInjector,
        app.bmi.ui2.BmiHistoryComponent,
        app.bmi.ui2.DetailClickListener,
        app.bmi.ui2.BmiFragment,
        app.reminder2.ReminderAddInjector,
        app.reminder2.AlarmPermissionInjector,
        app.export.dialog.SharedPrefDialogComponent,
        app.export.dialog.BaseBindingDialogFragment,
        app.export.dialog.OnHeartRateSelectedListener,
        app.export.dialog.GuideHintPageFragmentInjector,
        app.export.dialog.ExportFileDialogComponent,
        app.export.dialog.BloodSugarFragment2Component,
        app.common.FragmentInjector,
        app.common.DetailHostListener,
        app.common.FragmentComponent,
        app.common.DialogInjector,
        app.settings.actions.GeneratedFragmentComponent,
        app.home2.ClickRouter,
        app.dialogs.BindingSheetFragmentInjector,
        app.dialogs.RefreshRepository,
        app.dialogs.ExceptionRecordingContinuation,
        app.bloodsugar.detail.SugarTrackerFragmentInjector,
        app.bloodsugar.detail.TrackerFragmentInjector,
        app.bloodsugar.ui.DetailHostListener,
        app.bloodsugar.ui.GeneratedComponent,
        app.bloodsugar.ui.EditNoteFragmentInjector,
        app.bloodsugar.ui.OnAgeGenderChangedListener,
        app.bloodsugar.ui.SelectedSugarCallbacks,
        app.bloodsugar.ui.BloodSugarCallbacks,
        app.bloodsugar.ui.EditRangeCallback,
        app.info.fragments.InfoComponentEntryPoint,
        app.ads.refresh.StressHomeFragmentInjector,
        app.fragment.RemoveAdsDialog_GeneratedInjector,
        app.fragment.PurchaseSuccessNewDialog_GeneratedInjector {

    // All three arguments are kept by the superclass. activityComponent must not be null, because
    // getHiltInternalFactoryFactory reads its retainedComponent on every call.
    public FragmentComponentImpl(AppComponent2 singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        super(singletonComponent, activityComponent, fragment);
    }

    // A new factory factory is made on each call; nothing is cached here, so two calls give two
    // separate objects that share the same retained component.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // newInstance pairs the key set from HiltComponentImpl.viewModelKeys() with a fresh
        // ViewModelComponentBuilder from the retained component. Each view model the factory
        // creates then gets a HiltComponentImpl built with its own SavedStateHandle (see
        // RetainedComponentImpl.viewModelComponentBuilder). Activity-scoped and fragment-scoped
        // view models of one activity thus come from the same retained parent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(HiltComponentImpl.viewModelKeys(),
                this.activityComponent.retainedComponent.viewModelComponentBuilder());
    }
}
