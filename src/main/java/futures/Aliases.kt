package futures

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias ProviderFuture<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
