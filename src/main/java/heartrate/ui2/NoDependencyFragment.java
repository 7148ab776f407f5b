package heartrate.ui2;

/**
 * The fragment HiltInjectedFragmentAlt injects: it takes no fields from the component, only the
 * Hilt context and view-model factory (the camera measuring screen, through BaseViewBindingFragment).
 */
public interface NoDependencyFragment {
}
