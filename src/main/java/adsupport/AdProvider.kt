package adsupport

/**
 * The holder of the shared native-ad manager (getNativeManager()) under the name UiCallback uses.
 */
typealias AdProvider = app.common.AppUtils
