package app.bmi.ui;

/**
 * Injector of AddRecordBmiActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface AddRecordBmiComponent {
}
