package app.model

/** The age-mode change the BMI screens listen for: posted as events.WeightBmiEvent (tellavia/WeightBmiAction). */
typealias ModeChangeEvent = events.WeightBmiEvent
