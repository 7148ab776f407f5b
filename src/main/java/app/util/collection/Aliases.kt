package app.util.collection

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias ErrorHolder<T1> = kotlin.jvm.internal.Ref.ObjectRef<T1>
