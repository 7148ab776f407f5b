package app.event;

/**
 * EventBus event: the age and gender used for the exercise zones were saved (the exercise page
 * recolours its value).
 */
public final class ExerciseSavedEvent {
}
