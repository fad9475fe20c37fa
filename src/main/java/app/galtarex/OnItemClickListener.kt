/*
 * Reports a tap by its adapter position only.
 */
package app.galtarex

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
