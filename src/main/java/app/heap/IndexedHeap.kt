/*
 * Keeps a binary min-heap in an array, so the smallest element by compareTo sits at index 0. Every
 * swap tells both elements their new slot through setIndex, which lets an element be removed by
 * its position. add grows the array when needed and sifts the new element up. setIndex(i) removes
 * the element at i, and poll removes the root while holding this heap's lock.
 */
package app.heap

import app.scheduler.Scheduler.ScheduledNode

class IndexedHeap<T> where T : HeapNode, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null
    /**
     * Count of filled slots, from 0 upward; slots at this count and beyond hold null.
     */
    @Volatile
    private var _size = 0

    @Suppress("UNCHECKED_CAST")
    fun add(otherItem: T) {
        val node = otherItem as ScheduledNode
        node.setOwner(this)
        var _items = this.items
        if (_items == null) {
            // Starts with 4 slots and doubles when full, giving 4, 8, 16.
            _items = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = _items
        } else if (_size >= _items.size) {
            _items = _items.copyOf(_size * 2)
            this.items = _items
        }

        _items[_size++] = otherItem
        node.heapIndex = _size - 1
        siftUp(_size - 1)
    }

    fun peek(): T? {
        // Gives the root without removing it, or null if no array was ever made.
        return items?.get(0)
    }

    fun isEmpty(): Boolean {
        return _size == 0
    }

    fun setIndex(index: Int): T {
        val _items = items!!
        // Decrementing first turns _size into the last filled slot; if index is that slot, nothing
        // has to move.
        if (index < --_size) {
            swap(index, _size)
            var p = index
            val parentIndex = (index - 1) / 2
            // The moved element sifts down if it is not smaller than its parent (or is at the
            // root), and up otherwise.
            if (index <= 0 || _items[index]!! >= _items[parentIndex]!!) {

                while (true) {
                    var child = 2 * p + 1
                    if (child >= _size) {
                        break
                    }
                    // Picks the smaller child, so the parent swaps with the one that keeps the
                    // heap order.
                    if (child + 1 < _size && _items[child + 1]!! < _items[child]!!) {
                        child++
                    }
                    if (_items[p]!! > _items[child]!!) {
                        swap(p, child)
                        p = child
                    } else {
                        break
                    }
                }
            } else {
                swap(index, parentIndex)
                siftUp(parentIndex)
            }
        }

        // After the swap, the removed element sits in the old last slot, which is cleared below.
        val targetIndex = _size

        val mostImportantSchedule = _items[targetIndex]!!
        mostImportantSchedule.setOwner(null)
        mostImportantSchedule.setIndex(-1)

        _items[targetIndex] = null
        return mostImportantSchedule
    }


    fun poll(): T? {
        return synchronized(this) {
            // The lock is taken only here; add and setIndex do not take it.
            if (_size > 0) setIndex(0) else null
        }
    }

    fun siftUp(index: Int) {
        var index = index
        while (index > 0) {
            val items = items!!
            val parentIndex = (index - 1) / 2
            val left = items[parentIndex]!!
            val right = items[index]!!
            if (left > right) {
                swap(index, parentIndex)
                index = parentIndex
            } else {
                break
            }
        }
    }

    /**
     * Updating each element's stored index keeps later removals by position correct.
     */
    fun swap(index1: Int, index2: Int) {
        val items = items!!
        val item1 = items[index2]!!
        val item2 = items[index1]!!
        items[index1] = item1
        items[index2] = item2
        item1.setIndex(index1)
        item2.setIndex(index2)
    }
}
