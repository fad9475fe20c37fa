/*
 * Implements both nextInt calls by forwarding them to the Random that a subclass supplies.
 */
package app.randomsource

import java.util.Random

abstract class BaseRandom : RandomSource() {
    override fun nextInt() = random.nextInt()
    override fun nextInt(bound: Int) = random.nextInt(bound)
    abstract val random: Random
}
