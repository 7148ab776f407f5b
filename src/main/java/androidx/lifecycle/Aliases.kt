package androidx.lifecycle

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias k0_2<T1> = androidx.lifecycle.MutableLiveData<T1>
