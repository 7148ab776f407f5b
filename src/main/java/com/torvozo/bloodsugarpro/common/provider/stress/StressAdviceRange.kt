/*
 * Ties an inclusive min..max span to a header advice and a list of advices, and reads and writes
 * itself through an inline Parcelable creator. createNewAdvice makes a deep copy by a Gson round
 * trip typed with StressAdviceRangeTypeToken, then rebuilds the copy's advice list. One ad-free
 * advice is dropped at random, the rest are shuffled, and an ad-carrying first item is swapped
 * with the last one.
 */
package com.torvozo.bloodsugarpro.common.provider.stress

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Collections

@Keep
data class StressAdviceRange(
    val min: Int,
    val max: Int,
    val header: StressAdvice,
    val advices: List<StressAdvice>
) : Parcelable {

    /**
     * Only the first and last of the range are kept, so 1..5 gives min 1 and max 5, and any step
     * is lost.
     */
    constructor(range: IntRange, title: StressAdvice, advices: List<StressAdvice>) : this(range.first, range.last, title, advices)

    /**
     * Both ends are inclusive, matching how the secondary constructor stored them.
     */
    fun getRange() = IntRange(min, max)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(min)
        out.writeInt(max)
        header.writeToParcel(out, flags)
        out.writeInt(advices.size)
        for (advice in advices) {
            advice.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StressAdviceRange> {
            override fun createFromParcel(parcel: Parcel): StressAdviceRange {
                val min = parcel.readInt()
                val max = parcel.readInt()
                val header = StressAdvice.CREATOR.createFromParcel(parcel)
                // Reads the count first and then that many advices, the same count-then-items
                // order writeToParcel uses.
                val advices = List(parcel.readInt()) { StressAdvice.CREATOR.createFromParcel(parcel) }
                return StressAdviceRange(min, max, header, advices)
            }

            override fun newArray(size: Int): Array<StressAdviceRange?> = arrayOfNulls(size)
        }
    }

    fun createNewAdvice(): StressAdviceRange? {
        // The JSON round trip gives new header and advice objects, so changes to the copy never
        // reach this instance.
        val json = Gson().toJson(this)
        val cloneAdvice = try {
            // Only JsonSyntaxException is caught, and it turns into a null result.
            Gson().fromJson<StressAdviceRange>(json, StressAdviceRangeTypeToken().type)
        } catch (e: JsonSyntaxException) {
            null
        }
        if (cloneAdvice != null) {
           // Works on a copy so that removing an item never changes this.advices.
           val currentAdvice = ArrayList(advices)
            // The cast assumes Gson built a mutable list for the field; the list is cleared and
            // then refilled from the shuffled advices.
            val newAdvice=cloneAdvice.advices as MutableList<StressAdvice>
            newAdvice.clear()
            // random() needs at least one advice with containAds false, or it throws
            // NoSuchElementException. remove then drops the first equal element under data-class
            // equality.
            val list = currentAdvice.filter { !it.containAds }
            currentAdvice.remove(list.random())
            val nextAdvice=currentAdvice.toMutableList()
            nextAdvice.shuffle()
            newAdvice.addAll(nextAdvice)
            // first() throws if nothing is left. Example: [A(ads), B, C] loses B, giving [A, C];
            // if the shuffle keeps A first, the swap gives [C, A].
            if(newAdvice.first().containAds){
                Collections.swap(newAdvice,0,newAdvice.lastIndex)
            }
            return cloneAdvice
        }
        return null
    }
}
