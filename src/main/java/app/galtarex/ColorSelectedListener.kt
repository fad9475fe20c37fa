/*
 * Receives one chosen colour as an int.
 */
package app.galtarex

interface ColorSelectedListener {
    fun onColorSelected(color: Int)
}
