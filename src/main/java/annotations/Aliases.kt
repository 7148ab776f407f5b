package annotations

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias SerializedName = com.google.gson.annotations.SerializedName
