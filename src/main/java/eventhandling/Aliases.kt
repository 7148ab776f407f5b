package eventhandling

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias EventHandler = org.greenrobot.eventbus.Subscribe
