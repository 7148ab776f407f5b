package com.torvozo.bloodsugarpro.common.provider.stress

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.v_2
import converter.ListConverter
import java.util.Collections
import kotlinx.parcelize.Parcelize
import ranges.RangeBounds

@Keep
@Parcelize
data class StressAdviceRange(
    val min: Int,
    val max: Int,
    val header: StressAdvice,
    val advices: List<StressAdvice>
) : Parcelable {

    constructor(range: RangeBounds, title: StressAdvice, advices: List<StressAdvice>) : this(range.min, range.max, title, advices)

    fun getRange() = RangeBounds(min, max, 1)

    /**
     * Returns a copy with one non-ad advice removed and the rest shuffled, or null when parsing
     * fails with v_2.
     */
    fun createNewAdvice(): StressAdviceRange? {
        // The JSON round trip gives the clone its own lists, so changes below leave this instance
        // untouched.
        val json = ListConverter.toJson(this)
        val cloneAdvice = try {
            Gson().fromJson<StressAdviceRange>(json, StressAdviceRangeTypeToken().type)
        } catch (e: v_2) {
            null
        }
        if (cloneAdvice != null) {
           val currentAdvice = ArrayList(advices)
            // The clone's list is cleared and refilled in place, which relies on Gson building a
            // mutable list.
            val newAdvice=cloneAdvice.advices as MutableList
            newAdvice.clear()
            val list = currentAdvice.filter { !it.containAds }
            // random() throws NoSuchElementException when advices is empty or every entry has
            // containAds set.
            currentAdvice.remove(list.random())
            val nextAdvice=currentAdvice.toMutableList()
            nextAdvice.shuffle()
            newAdvice.addAll(nextAdvice)
            // If the first entry has containAds, it is swapped with the last. With a single advice
            // nothing is left, and first() throws.
            if(newAdvice.first().containAds){
                Collections.swap(newAdvice,0,newAdvice.lastIndex)
            }
            return cloneAdvice
        }
        return null
    }
}
