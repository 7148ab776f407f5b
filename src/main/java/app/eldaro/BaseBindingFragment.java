package app.eldaro;

/**
 * Injector of PlusAddRecordActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BaseBindingFragment {
}
