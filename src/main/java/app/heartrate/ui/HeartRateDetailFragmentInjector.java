package app.heartrate.ui;

/**
 * Injector of the fragment that casts its generated component to this type; the fragment component (app.di.FragmentComponentImpl) implements it.
 */
public interface HeartRateDetailFragmentInjector {
}
