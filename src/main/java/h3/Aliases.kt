package h3

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias l_2 = androidx.viewpager2.widget.ViewPager2.PageTransformer
