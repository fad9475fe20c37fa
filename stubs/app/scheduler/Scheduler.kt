// Replaces kotlinx.coroutines' internal EventLoopImplBase.DelayedTask (heap slot and owner), used by app/heap/IndexedHeap.kt,
// and names the served ThreadContextElement as app/heap/RequestSlots.kt's RequestCallback.
package app.scheduler

import app.heap.HeapNode
import app.heap.IndexedHeap
import kotlinx.coroutines.ThreadContextElement

typealias RequestCallback = ThreadContextElement<*>

abstract class Scheduler {
    abstract class ScheduledNode : HeapNode {
        @JvmField
        var heapIndex = -1
        private var heap: IndexedHeap<*>? = null

        override fun setIndex(index: Int) {
            heapIndex = index
        }

        override fun setOwner(heap: IndexedHeap<*>?) {
            this.heap = heap
        }

        override val index: Int get() = heapIndex
        override val owner: IndexedHeap<*>? get() = heap
    }
}
