package app.ui

/**
 * The shape path an edge treatment draws into (material's ShapePath), under the name AppUtils
 * declares it with.
 */
typealias MoveDirection = com.google.android.material.shape.ShapePath
