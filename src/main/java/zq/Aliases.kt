package zq

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias d_2 = org.greenrobot.eventbus.EventBus
