package app.export.dialog;

/**
 * Injector of ExportFileDialog: HiltInjectedFragment casts its generated component to this type; the fragment
 * component (app.di.FragmentComponentImpl) implements it.
 */
public interface ExportFileDialogComponent {
}
