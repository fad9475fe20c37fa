/*
 * Abstracts integer generation. Default forwards every call to one shared implementation that
 * Platform chooses.
 */
package app.randomsource

import java.io.Serializable

import app.platform.Platform

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextInt(bound: Int): Int

    class Default internal constructor() : RandomSource(), Serializable {
        override fun nextInt(): Int {
            return IMPLEMENTATION.nextInt()
        }

        override fun nextInt(bound: Int): Int {
            return IMPLEMENTATION.nextInt(bound)
        }
    }

    companion object {
        val DEFAULT: Default = Default()
        /**
         * DEFAULT is built before this line runs. That order works because Default reads
         * IMPLEMENTATION only when it is called.
         */
        val IMPLEMENTATION: RandomSource = Platform.implementations.defaultRandom()
    }
}
