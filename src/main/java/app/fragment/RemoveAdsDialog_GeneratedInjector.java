package app.fragment;

/**
 * Injector of the fragment that casts its generated component to this type; the fragment component (app.di.FragmentComponentImpl) implements it.
 */
public interface RemoveAdsDialog_GeneratedInjector {
}
