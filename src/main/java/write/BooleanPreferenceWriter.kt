package write

/** Boolean preference writes (extensions.BooleanPreferenceWriter.putBoolean). */
typealias BooleanPreferenceWriter = extensions.BooleanPreferenceWriter
