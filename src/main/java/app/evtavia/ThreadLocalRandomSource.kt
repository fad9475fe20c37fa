/*
 * Supplies BaseRandom with the calling thread's ThreadLocalRandom, which is looked up again on
 * every access.
 */
package app.evtavia

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import app.randomsource.BaseRandom

class ThreadLocalRandomSource : BaseRandom() {
    override val random: Random
        get() = ThreadLocalRandom.current()

}
