/*
 * Gives existing classes a second name each; an alias makes no new type, so both names mean the
 * same class and can be mixed freely.
 */
package app.bloodsugar.ui

/** Screens of this package under the other names their Kotlin helpers use. */
typealias ChartController = AnalysisDetailFragment
typealias BloodSugarFragment = DetailBloodSugarFragment
typealias AddRecordAction = BloodSugarUiObserver
typealias AddRecordClickListener = ActionClickListener
typealias TutorialLayoutListener = FancyViewClickListener2
typealias EditorDoneListener = EditorActionHandler
typealias BloodValueTextWatcher = TextChangeWatcher
typealias PlainClickListener = SwitchClickListener
typealias ShowTutorialRunnable = FancyViewRunnable
/**
 * The type parameter passes straight through, so IndexedClickListener<X> is
 * HiltViewBaseFragment<X>.
 */
typealias IndexedClickListener<T> = HiltViewBaseFragment<T>
/**
 * Internal, so this name can be used only within the same module.
 */
internal typealias LoadRecordDetailCoroutine = ComputeBloodSugarCoroutine
typealias BloodSugarRecordsFragment = SelectedSugarFragment
