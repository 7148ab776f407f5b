package s2

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias e0_2<T1> = androidx.recyclerview.widget.RecyclerView.Adapter<T1>
