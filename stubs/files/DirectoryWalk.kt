// Replaces the private walk state of kotlin.io.FileTreeWalk's iterator, as app/util/WalkIterator.kt reads it.
package files

import app.util.WalkIterator
import java.io.File
import java.util.ArrayDeque

class DirectoryWalk(val root: File, val maxDepth: Int = Int.MAX_VALUE) {
    abstract class Entry(val root: File) {
        abstract fun step(): File?
    }

    inner class EntryIterator : WalkIterator<File>() {
        val walk get() = this@DirectoryWalk
        val stack = ArrayDeque<Entry>().apply { if (root.exists()) push(enterDirectory(root)) }

        /** Returns the directory first, then each of its children (a plain file: only itself). */
        fun enterDirectory(file: File): Entry = object : Entry(file) {
            private var children: Array<File>? = null
            private var next = -1

            override fun step(): File? {
                if (next < 0) {
                    next = 0
                    return root
                }
                val list = children ?: (root.listFiles() ?: emptyArray()).also { children = it }
                return if (next < list.size) list[next++] else null
            }
        }
    }
}
