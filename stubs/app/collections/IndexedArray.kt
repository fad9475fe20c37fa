// Replaces the library's indexed container (size() and get(i)) that app/collections/IterablesKt.kt walks.
package app.collections

interface IndexedArray<T> {
    fun size(): Int
    operator fun get(index: Int): T
}
