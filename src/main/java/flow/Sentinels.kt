/*
 * Holds two named Sentinel objects, NONE and PENDING, as shared singletons.
 */
package flow

import app.ads.Sentinel

internal object Sentinels {
    val NONE: Sentinel = Sentinel("NONE", 2)
    val PENDING: Sentinel = Sentinel("PENDING", 2)
}
