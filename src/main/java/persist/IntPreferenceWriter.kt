package persist

/** Int preference writes (utils.ListUtils.putInt: edit().putInt(key, value).apply()). */
typealias IntPreferenceWriter = utils.ListUtils
