package recycler

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias HeartRateDataHandler<T1> = androidx.recyclerview.widget.RecyclerView.Adapter<T1>
