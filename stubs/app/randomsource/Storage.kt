// Replaces kotlin.random's internal per-thread java.util.Random holder, used by app/randomsource/StorageRandom.kt.
package app.randomsource

import java.util.Random

class Storage : ThreadLocal<Random>() {
    override fun initialValue() = Random()
}
