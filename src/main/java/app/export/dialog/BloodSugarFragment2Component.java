package app.export.dialog;

/**
 * Injector of ExportFileSuccessDialog: HiltBaseFragment casts its generated component to this type; the fragment
 * component (app.di.FragmentComponentImpl) implements it.
 */
public interface BloodSugarFragment2Component {
}
