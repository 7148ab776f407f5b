package flags

/**
 * Every binding dialog creates UiCallback(6, this) for its loading flag.
 */
typealias FlagOwner = app.ui.base.ViewBindingDialogFragment<*>
