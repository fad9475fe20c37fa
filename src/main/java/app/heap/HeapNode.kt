/*
 * Lets an IndexedHeap record each element's slot and owning heap.
 */
package app.heap

interface HeapNode {
    fun setIndex(index: Int)
    fun setOwner(heap: IndexedHeap<*>?)
    val index: Int
    val owner: IndexedHeap<*>?
}
