/*
 * Lowers letter spacing by 0.1, then reposts itself 200 ms later while the sheet's handler is set.
 */
package app.editor

class DecreaseLetterRepeater(private val fragment: TextSpacingSheet) : Runnable {

    override fun run() {
        fragment.valueChangeListener.onLetterSpacingChanged(-0.1f)
        fragment.handler?.postDelayed(this, 200)
    }
}
