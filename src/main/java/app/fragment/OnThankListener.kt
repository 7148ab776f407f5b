package app.fragment

/** The screen ThankDialogFragment reports to (FeedbackActivity, which implements it as dialog.RefreshRepository). */
typealias OnThankListener = dialog.RefreshRepository
