/*
 * StateHolder stores NULL in place of null and maps it back on read.
 */
package support

import app.ads.Sentinel

internal object Markers {
    val NULL: Sentinel = Sentinel("NULL", 2)
}
