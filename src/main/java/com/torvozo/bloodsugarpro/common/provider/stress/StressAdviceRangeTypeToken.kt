/*
 * Captures StressAdviceRange as a Gson TypeToken so createNewAdvice can give Gson a full Type when
 * it parses the cloned JSON.
 */
package com.torvozo.bloodsugarpro.common.provider.stress

import com.google.gson.reflect.TypeToken

class StressAdviceRangeTypeToken : TypeToken<StressAdviceRange>() {
}
