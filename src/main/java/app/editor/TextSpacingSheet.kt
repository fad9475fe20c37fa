/*
 * Bottom sheet of text spacing and alignment buttons that reports changes to valueChangeListener.
 * Alignment and centering taps go through onClick. The four spacing buttons use onTouch instead: a
 * press creates a main-looper Handler and posts the matching repeater, which applies one step at
 * once and then one every 200 ms until release or cancel. The handler field serves as the
 * repeat-in-progress flag and is shared with the repeaters, which stop reposting once it is null.
 */
package app.editor

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import app.binding.TextStyleToolsBinding
import com.velnofen.quotelab.R

class TextSpacingSheet : HiltViewBindingFragment<TextStyleToolsBinding>(R.layout.bottom_sheet_property), View.OnTouchListener {

    interface ValueChangeListener {

        fun onAlignGravity(gravity: Int)

        fun onCenterVertically()

        fun onCenterHorizontally()

        fun onLetterSpacingChanged(value: Float)

        fun onLineSpacingChanged(value: Float)
    }

    /**
     * Must be set before any button is used; onClick and every repeater read it without a check,
     * and reading it unset throws.
     */
    lateinit var valueChangeListener: ValueChangeListener

    override fun onBindingReady() {
        with(binding) {
            ivIncreaseLetterSpacing.setOnTouchListener(this@TextSpacingSheet)
            ivDecreaseLetterSpacing.setOnTouchListener(this@TextSpacingSheet)
            ivIncreaseLineSpacing.setOnTouchListener(this@TextSpacingSheet)
            ivDecreaseLineSpacing.setOnTouchListener(this@TextSpacingSheet)
            ivAlignStart.setOnTouchListener(this@TextSpacingSheet)
            ivAlignEnd.setOnTouchListener(this@TextSpacingSheet)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAlignCenter -> valueChangeListener.onAlignGravity(Gravity.CENTER)
            R.id.ivCenterVertically -> valueChangeListener.onCenterVertically()
            R.id.ivCenterHorizontally -> valueChangeListener.onCenterHorizontally()
            R.id.ivAlignStart -> valueChangeListener.onAlignGravity(Gravity.START)
            R.id.ivAlignEnd -> valueChangeListener.onAlignGravity(Gravity.END)
        }
    }

    /**
     * Non-null only while a button is held; the repeaters repost through this field.
     */
    var handler: Handler? = null

    override fun onStop() {
        // A step already queued can still run once more, but it then finds the field null and does
        // not repost.
        handler = null
        super.onStop()
    }

    // Holding a spacing button repeats its change until the finger is lifted.
    override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A second press while a repeat is running is consumed and starts nothing.
                if (handler != null) return true
                // The handler is also created for the align buttons, which post nothing but still
                // clear it on release.
                handler = Handler(Looper.getMainLooper())
                when (v?.id) {
                    R.id.ivIncreaseLetterSpacing -> {
                        // Using post rather than postDelayed applies the first step at once: a tap
                        // changes spacing by 0.1, and a one-second hold gives steps at 0, 200,
                        // 400, 600, 800 and 1000 ms, about 0.6.
                        handler?.post(increaseLetterRepeater)
                    }
                    R.id.ivDecreaseLetterSpacing -> {
                        handler?.post(decreaseLetterRepeater)
                    }
                    R.id.ivIncreaseLineSpacing -> {
                        handler?.post(increaseLineRepeater)
                    }
                    R.id.ivDecreaseLineSpacing -> {
                        handler?.post(decreaseLineRepeater)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An up or cancel with no handler is consumed, so no click follows it.
                if (handler == null) return true
                when (v?.id) {
                    R.id.ivIncreaseLetterSpacing -> {
                        handler?.removeCallbacks(increaseLetterRepeater)
                    }
                    R.id.ivDecreaseLetterSpacing -> {
                        handler?.removeCallbacks(decreaseLetterRepeater)
                    }
                    R.id.ivIncreaseLineSpacing -> {
                        handler?.removeCallbacks(increaseLineRepeater)
                    }
                    R.id.ivDecreaseLineSpacing -> {
                        handler?.removeCallbacks(decreaseLineRepeater)
                    }
                }
                handler = null
            }
        }
        // Returning false passes the event on, so the align buttons still reach onClick on
        // release.
        return false
    }

    private val increaseLetterRepeater by lazy { IncreaseLetterRepeater(this) }

    private val decreaseLetterRepeater by lazy { DecreaseLetterRepeater(this) }

    private val increaseLineRepeater by lazy { IncreaseLineRepeater(this) }

    private val decreaseLineRepeater by lazy { DecreaseLineRepeater(this) }

    override fun createBindingInitializer(): (TextStyleToolsBinding) -> Unit {
        return { binding -> binding.setClickListener(this@TextSpacingSheet) }
    }

    private val theme = R.style.NoTransparentBottomSheetTheme

    override fun getThemeResId() = theme
}
