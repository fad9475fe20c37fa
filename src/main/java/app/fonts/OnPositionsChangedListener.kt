/*
 * Callback that receives a pair of positions, from and to.
 */
package app.fonts

interface OnPositionsChangedListener {
    fun onPositionsChanged(from: Int, to: Int)
}
