package events

/** EventBus events of the app; subscribers reload what the event names. */

/** A blood sugar record was saved. */
object BloodSugarUpdatedEvent

/** A blood sugar type or its ranges were edited. */
object BloodTypeEditEvent

/** BMI screens reload their records. */
object BmiRefreshEvent

/** The blood sugar unit (mg/dL, mmol/L) was changed. */
class ChangeUnitSugarEvent

/** The heart-rate filter changed. */
class FilterChangedEvent

/** The loading dialog closes (also on AdEventBus, which an ad's loading end posts). */
open class HideLoadingEvent

/** A heart-rate record was added or changed. */
class RecordHeartEvent

/** A blood sugar record was added or changed. */
class RecordSugarEvent

/** The home screen reloads. */
object RefreshHomeEvent

/** A reminder was saved and scheduled. */
object ReminderChangedEvent

/** A reminder was deleted. */
class ReminderDeletedEvent

/** The age and gender used for the resting heart rate were saved. */
class RestingSavedEvent

/** The measuring tutorial was finished. */
object TutorialDoneEvent

/** The weight/BMI mode changed. */
object WeightBmiEvent
