package heartrate

/**
 * The heart-rate tracker tab under the name ActionLambda kind 17 casts to.
 */
typealias HeartRateFragment = heartrate.ui2.HeartRateFragment
