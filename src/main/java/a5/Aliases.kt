package a5

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias i_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
