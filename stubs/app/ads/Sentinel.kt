// Replaces kotlinx.coroutines' internal Symbol, the markers of flow/Sentinels.kt and support/Markers.kt.
package app.ads

class Sentinel(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString() = "<$symbol>"
}
