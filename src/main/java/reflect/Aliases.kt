package reflect

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias TypeToken<T1> = com.google.gson.reflect.TypeToken<T1>
