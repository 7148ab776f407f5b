/*
 * Copies a collection into an array, as Collection.toArray does, and still works when the iterator
 * yields more or fewer elements than size reported. toArray returns the shared empty array or a
 * new Object array. toTypedArray fills the caller's array when it is large enough and allocates
 * one of the same component type otherwise. Both grow the array by about half when more elements
 * keep coming and trim it when fewer arrive.
 */
package app.util.collection

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY = emptyArray<Any?>()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        return if (size == 0) {
            EMPTY_ARRAY
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                EMPTY_ARRAY
            } else {
                var count = 0
                var ret = arrayOfNulls<Any>(size)
                while (true) {
                    ret[count++] = it.next()
                    if (count >= ret.size) {
                        if (!it.hasNext()) {
                            return ret
                        }

                        // Growth of about 1.5 times: count 4 gives (13 ushr 1) = 6; a result not
                        // above count is raised to 2147483645, or fails once count has reached
                        // that.
                        var cap = (3 * count + 1).ushr(1)
                        if (cap <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            cap = 2147483645
                        }

                        ret = ret.copyOf(cap)
                    } else if (!it.hasNext()) {
                        // The iterator ended before size elements, so the copy is trimmed to the
                        // count actually read.
                        return ret.copyOf(count)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun <T> toTypedArray(collection: Collection<*>, a: Array<T>): Array<T> {
        val size = collection.size
        return if (size == 0) {
            if (a.size > 0) {
                // A caller array with room gets null at index 0 to mark that no elements follow.
                a[0] = null as T
            }

            a
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (a.size > 0) {
                    a[0] = null as T
                }

                a
            } else {
                var i = 0
                var ret = `fun`(a, size)
                while (true) {
                    ret[i++] = it.next() as T
                    if (i >= ret.size) {
                        if (!it.hasNext()) {
                            return ret
                        }

                        var cap = (3 * i + 1).ushr(1)
                        if (cap <= i) {
                            if (i >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            cap = 2147483645
                        }

                        ret = ret.copyOf(cap) as Array<T>
                    } else if (!it.hasNext()) {
                        // The caller's array had spare room, so the slot after the last element is
                        // set to null instead of trimming; for example, a length-5 array holding 3
                        // elements gets null at index 3.
                        if (ret === a) {
                            a[i] = null as T
                            return a
                        }

                        return ret.copyOf(i) as Array<T>
                    }
                }
            }
        }
    }

    private fun <T> `fun`(a: Array<T>, size: Int): Array<T> {
        // Reuses a when it can hold size elements; otherwise reflection creates an array with a's
        // component type, so the result keeps the caller's runtime element type.
        return if (size <= a.size) a else java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<T>
    }
}
