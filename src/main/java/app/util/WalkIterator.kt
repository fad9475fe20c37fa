/*
 * Lazily yields the files of a directory walk one at a time, keeping a stack of per-directory
 * frames from DirectoryWalk.EntryIterator. hasNext advances the walk only when no value is
 * buffered and caches what it finds. next returns that value and clears the buffer, so repeated
 * hasNext calls skip no files.
 */
package app.util

import enums.EnumOrdinals
import files.DirectoryWalk
import java.io.File

private const val StateReady = 1
private const val StateNotReady = 2
private const val StateDone = 3
private const val StateFailed = 4

abstract class WalkIterator<T> : Iterator<T> {

    private var state: Int = StateNotReady

    private var nextValue: T? = null

    @Suppress("UNCHECKED_CAST")
    final override fun hasNext(): Boolean {
        require(state != StateFailed)
        // ready -> true, done -> false, otherwise walk on to the next file
        return when (EnumOrdinals.ordinal(state)) {
            0 -> true
            2 -> false
            else -> {
                // The state is set to failed during the walk, so an exception here leaves the
                // iterator failed and the require above rejects any later call.
                state = StateFailed
                val iterator = this as DirectoryWalk.EntryIterator
                var file: File?
                while (true) {
                    val top = iterator.stack.peek()
                    if (top == null) {
                        file = null
                        break
                    }
                    file = top.step()
                    if (file == null) {
                        iterator.stack.pop()
                        continue
                    }
                    // A frame's own root, a non-directory, or any file reached once the stack
                    // holds maxDepth frames is yielded; other directories get a new frame and are
                    // walked into.
                    if (file == top.root || !file.isDirectory || iterator.stack.size >= iterator.walk.maxDepth) {
                        break
                    }
                    iterator.stack.push(iterator.enterDirectory(file))
                }
                if (file != null) {
                    nextValue = file as T
                    state = StateReady
                } else {
                    state = StateDone
                }
                state == StateReady
            }
        }
    }

    final override fun next(): T {
        if (!hasNext()) throw java.util.NoSuchElementException()
        state = StateNotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

}
