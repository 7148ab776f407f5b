/*
 * Holds six Int fields, a string array and a flag, and makes them Parcelable: writeToParcel writes
 * the fields in declaration order, the array with writeStringArray and the flag as 1 or 0, and
 * CREATOR is a CreatorFactory built with 20. Equality and hashCode use only the contents of
 * arrayRule, so two instances that differ only in the Int fields or the flag compare equal. A
 * second constructor takes a bit mask that selects which arguments fall back to their defaults.
 */
package app.info.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class TypePressure(
    @JvmField val name: Int = 0,
    @JvmField val rule: Int = 0,
    @JvmField val comment: Int = 0,
    @JvmField val color: Int = 0,
    @JvmField val colorSecond: Int = 0,
    @JvmField val bgState: Int = 0,
    @JvmField val arrayRule: Array<String> = arrayOf(""),
    @JvmField val isColorContract:Boolean = false
) : Parcelable {
    /**
     * Java form of the defaults: bit n of [mask] gives the n-th argument its default (bit 0 name
     * ... bit 7 isColorContract).
     */
    constructor(
        name: Int, rule: Int, comment: Int, color: Int, colorSecond: Int, bgState: Int,
        arrayRule: Array<String>?, isColorContract: Boolean, mask: Int
    ) : this(
        if (mask and 1 != 0) 0 else name,
        if (mask and 2 != 0) 0 else rule,
        if (mask and 4 != 0) 0 else comment,
        if (mask and 8 != 0) 0 else color,
        if (mask and 16 != 0) 0 else colorSecond,
        if (mask and 32 != 0) 0 else bgState,
        if (mask and 64 != 0 || arrayRule == null) arrayOf("") else arrayRule,
        if (mask and 128 != 0) false else isColorContract
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal to a plain
        // TypePressure.
        if (TypePressure::class.java != other?.javaClass) return false

        other as TypePressure

        if (!arrayRule.contentEquals(other.arrayRule)) return false

        return true
    }

    override fun hashCode(): Int {
        return arrayRule.contentHashCode()
    }

    override fun toString(): String {
        return "TypePressure(name=$name, rule=$rule, comment=$comment, color=$color, colorSecond=$colorSecond, bgState=$bgState, arrayRule=${arrayRule.contentToString()}, isColorContract=$isColorContract)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is read back in the order it was written, so a reader must take the fields in
     * this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeInt(rule)
        dest.writeInt(comment)
        dest.writeInt(color)
        dest.writeInt(colorSecond)
        dest.writeInt(bgState)
        dest.writeStringArray(arrayRule)
        dest.writeInt(if (isColorContract) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypePressure> = CreatorFactory(20)
    }
}
