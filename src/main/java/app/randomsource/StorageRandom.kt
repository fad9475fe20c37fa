/*
 * Supplies BaseRandom with the Random returned by its own Storage instance on each access.
 */
package app.randomsource

import java.util.Random

class StorageRandom : BaseRandom() {
    val storage = Storage()

    override val random: Random
        get() = storage.get()
}
