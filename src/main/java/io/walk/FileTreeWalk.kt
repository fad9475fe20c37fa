/*
 * Lazily walks a file tree and yields the root plus every file and directory beneath it. Parents
 * come before their children in TOP_DOWN order and after them in BOTTOM_UP order. Each iterator
 * keeps a stack with one node per directory being visited. computeNext asks the top node for its
 * next file, pops nodes that are exhausted and pushes a new node for each subdirectory it meets. A
 * directory is listed only when its node first needs the children, and one that can't be listed is
 * still yielded, with no children.
 */
package io.walk

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(
    val root: File, val direction: FileWalkDirection
) : Sequence<File> {

    /**
     * The depth limit is fixed at Int.MAX_VALUE, so the stack-size check in computeNext never
     * stops descent in practice.
     */
    val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> = FileTreeIterator()

    private abstract class WalkNode(val root: File) {
        abstract fun step(): File?
    }

    private abstract class DirectoryNode(rootDir: File) : WalkNode(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {

        private val stack = ArrayDeque<WalkNode>().apply {
            when {
                root.isDirectory -> push(createNode(root))
                root.isFile -> push(FileLeafNode(root))
                else -> done() // if root is not file or directory then return empty iterator
            }
        }

        private fun createNode(file: File): DirectoryNode = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryNode(file)
        }

        override fun computeNext() {
            while (stack.isNotEmpty()) {
                // A node hands back its own root exactly once, and that file is emitted, as is any
                // non-directory. A new subdirectory is pushed instead, and the loop then steps the
                // new node. In TOP_DOWN order that first step returns the subdirectory itself, so
                // it is emitted straight away.
                var file = stack.peek()!!.step()
                if (file == null) {
                    // All children visited, remove this node from the stack
                    stack.pop()
                    continue
                } else if (file == stack.peek()!!.root || !file.isDirectory || stack.size >= maxDepth) {
                    // File or directory is visited or max depth is reached
                    setNext(file)
                    return
                } else {
                    stack.push(createNode(file))
                }
            }
            done()
        }

        inner class TopDownDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            private var rootVisited: Boolean = false
            private var childIndex = 0
            private var children: Array<File>? = null

            override fun step(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    // Once every child has been returned, the node reports null. For example, a
                    // directory holding two files yields the directory, the first file, the second
                    // file, and then null.
                    if (children?.let { childIndex >= it.size } == true) return null
                    if (children == null) {
                        children = root.listFiles()
                        // A null listing (listFiles returns null on an I/O error) and an empty
                        // listing both end the node right after its root.
                        if (children == null || children!!.isEmpty()) return null
                    }
                    return children!![childIndex++]
                }
            }
        }

        inner class BottomUpDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            private var rootVisited = false
            private var childIndex = 0
            private var children: Array<File>? = null
            private var listingFailed = false

            override fun step(): File? {
                // Children are listed on the first step. listingFailed stops a null listing from
                // being retried on every later step.
                if (!listingFailed && children == null) {
                    children = root.listFiles()
                    if (children == null) listingFailed = true
                }

                when {
                    // Children come first and the directory itself last. For example, a directory
                    // holding one file yields the file, then the directory, then null.
                    children != null && childIndex < children!!.size -> return children!![childIndex++]
                    !rootVisited -> {
                        rootVisited = true
                        return root
                    }
                }
                return null
            }
        }

        // reached leaf / file node
        private inner class FileLeafNode(rootFile: File) : WalkNode(rootFile) {
            /**
             * Yields the single file once, then null, so that computeNext pops this node.
             */
            private var visited: Boolean = false
            override fun step(): File? {
                return when {
                    visited -> null
                    else -> {
                        visited = true
                        root
                    }
                }
            }
        }
    }
}
