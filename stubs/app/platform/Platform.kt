// Replaces kotlin's internal PlatformImplementations (IMPLEMENTATIONS.defaultRandom()), used by app/randomsource/RandomSource.kt.
package app.platform

import app.evtavia.ThreadLocalRandomSource
import app.randomsource.RandomSource

object Platform {
    val implementations = Implementations()

    class Implementations {
        fun defaultRandom(): RandomSource = ThreadLocalRandomSource()
    }
}
