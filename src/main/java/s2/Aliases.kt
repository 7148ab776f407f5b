package s2

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias c1_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
typealias e0_2<T1> = androidx.recyclerview.widget.RecyclerView.Adapter<T1>
