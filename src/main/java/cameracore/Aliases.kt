package cameracore

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias CameraChooser = androidx.camera.core.CameraSelector
