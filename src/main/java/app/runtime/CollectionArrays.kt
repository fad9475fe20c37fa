/*
 * Copies a Collection into an Object array or a caller-typed array. size is treated only as a
 * first guess, since the iterator may yield more or fewer elements. The buffer grows by about half
 * when more elements remain, and it is trimmed or null-terminated when the iterator ends early.
 */
package app.runtime

val EMPTY_ARRAY = arrayOf<Any?>()

fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // grow by about half, capped near the largest possible array
            var newSize = (i * 3 + 1).ushr(1)
            // For example, i = 4 gives (4*3+1) ushr 1 = 6. Because ushr reads an overflowed
            // product as unsigned, a result that is not above i means growth passed the limit, so
            // the size is clamped.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}


fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty())
            array[0] = null as T
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty())
            array[0] = null as T
        return array
    }
    // Reuses the caller's array when it is large enough. Otherwise it allocates, by reflection, an
    // array of the same component type sized to the collection.
    var result: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // grow by about half, capped near the largest possible array
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else if (!it.hasNext()) {
            if (result === array) {
                array[i] = null as T // resulting array is exactly the one we were passed, terminate it with null
                return array
            } else {
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
