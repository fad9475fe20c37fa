/*
 * A card that shows one styled quote and lets the user drag it, pinch it and resize its frame.
 * Style properties forward to the label and container in binding, and combined values such as
 * background color and shadow are rebuilt from all their parts. Touches on the root pass through
 * the tap and scale detectors and then the drag logic. Selection shows the delete icon, the width
 * handle and the border, and edits are reported through EventListener.
 */
package app.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import app.binding.CardItemBinding
import app.model.CustomFont
import com.velnofen.quotelab.R

/**
 * A quote of text with a user defined style. The view represents the quote as well as the
 * ui to change the style.
 */
class QuoteTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defaultStyle: Int = 0) : CardView(context, null) {

    /**
     * This is inflated first in init, and every setter below writes through it, so none of them
     * may run before that.
     */
    private val binding: CardItemBinding
    // Taps
    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    private var eventListener: EventListener? = null

    // Move
    private var dragOffsetX = 0f
    /**
     * Holds the offset from the finger's raw position to the view's position at ACTION_DOWN;
     * adding it back on each move keeps the grab point under the finger.
     */
    private var dragOffsetY = 0f
    /**
     * Set once a second pointer appears and cleared only by a single-pointer ACTION_UP; while it
     * is set, moves do not drag.
     */
    private var multiTouch = false

    // Scale
    private val scaleListener = QuoteScaleListener(this@QuoteTextView)
    private val scaleDetector: ScaleGestureDetector by lazy { ScaleGestureDetector(context, scaleListener) }

    interface EventListener {
        fun onDoubleTapped(id: Int)
        fun onSelected(id: Int)
        fun onDismissed()
        /** A drag, pinch or frame resize changed the layer. */
        fun onEdited()
    }

    // Style variables
    var textBackgroundColor: Int = Color.BLACK
        set(value) {
            field = value
            updateBackgroundColor()
        }
    /**
     * This is used as an alpha value, not a fraction: it is truncated to Int and written as two
     * hex digits, so 128.7f gives 80. The default of 0 makes the background transparent.
     */
    var textBackgroundOpacity: Float = 0f
        set(value) {
            field = value
            updateBackgroundColor()
        }
    var backgroundRoundCorners: Float = 8f
        set(value) {
            field = value
            binding.quoteContainer.radius = value
        }

    var shadowColor: Int = Color.BLACK
        set(value) {
            field = value
            // updateShadow's defaults read all four shadow properties, so changing any one of them
            // reapplies the full shadow layer.
            updateShadow(this@QuoteTextView)
        }

    var shadowDy: Float = 8f
        set(value) {
            field = value
            updateShadow(this@QuoteTextView)
        }

    var shadowDx: Float = 4f
        set(value) {
            field = value
            updateShadow(this@QuoteTextView)
        }

    var shadowRadius: Float = 8f
        set(value) {
            field = value
            updateShadow(this@QuoteTextView)
        }

    /**
     * Null keeps the current typeface; any other value loads a new Typeface from the asset at its
     * path on every assignment.
     */
    var textFont: CustomFont? = null
        set(value) {
            field = value
            value?.let {
                val tf = Typeface.createFromAsset(context.assets, it.path)
                binding.label.setTypeface(tf)

            }
        }

    var textColor: Int
        get() = binding.label.textColor
        set(value) {
            binding.label.setTextColor(value)
        }

    var textGravity: Int
        get() = binding.label.gravity
        set(value) {
            binding.label.gravity = value
        }

    /**
     * Values not strictly between 8 and 100 are ignored, which bounds pinch scaling. The
     * initializer sets only the field, so the label keeps its layout size until the first
     * assignment.
     */
    var textSize: Float = 28f
        set(value) {
            if (value > 8 && value < 100) {
                field = value
                binding.label.textSize = value
            }
        }

    var lineSpacing: Float = 1f
        set(value) {
            if (value > 0.5) {
                field = value
                binding.label.setLineSpacing(0f, value)
            }
        }

    var text: String = ""
        get() {
            // The placeholder is never returned, so a stored value equal to it reads as empty.
            val value = if (field == context.getString(R.string.double_tap_to_edit)) null else field
            return value.orEmpty()
        }
        set(value) {
            field = value
            // A blank value is kept in the field, but the label shows the placeholder instead.
            binding.label.text = value.takeIf { !value.isBlank() }
                    ?: context.getString(R.string.double_tap_to_edit)
        }

    /**
     * The getter reads the laid-out width, which is 0 before layout, while the setter writes
     * layout params; the handle drag adds to the current width.
     */
    var frameWidth: Int
        get() = binding.quoteContainer.width
        set(width) {
            binding.quoteContainer.apply {
                val layoutParams = getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }

    var letterSpacing: Float
        get() = binding.label.letterSpacing
        set(value) {
            if (value > -0.3) {
                binding.label.letterSpacing = value
            }
        }

    var strokeColor: Int
        get() = binding.label.outlineColor
        set(value) {
            binding.label.outlineColor = value
        }

    var strokeSize: Float
        get() = binding.label.outlineSize
        set(value) {
            binding.label.outlineSize = value
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quotelab_text, this, true)
        backgroundRoundCorners = 8f
        updateBackgroundColor()
        // This runs the setSelected override to hide the controls; no listener is set yet, so
        // nothing is notified.
        isSelected = false
        text = ""
        strokeColor = Color.BLACK
        textGravity = Gravity.CENTER
        rootView.setBackgroundColor(Color.TRANSPARENT)
        rootView.setOnTouchListener { view, event -> handleTouch(view, event) }
        // Dragging the right handle resizes the frame.
        var lastRawX = 0f
        binding.layoutRightWidthController.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastRawX = event.rawX
                MotionEvent.ACTION_MOVE -> {
                    // The width grows by the raw X distance moved since the last event, so moving
                    // from 300 to 312 widens the frame by 12 pixels.
                    frameWidth += (event.rawX - lastRawX).toInt()
                    lastRawX = event.rawX
                    eventListener?.onEdited()
                }
            }
            true
        }
        binding.ivDelete.setOnClickListener {
            eventListener?.onDismissed()
        }

        rootView.setOnClickListener {
            if (isSelected) eventListener?.onSelected(id)
        }
    }

    fun setEventListener(eventListener: EventListener?) {
        this.eventListener = eventListener
    }

    private fun updateBackgroundColor() {
        // Builds #AARRGGBB from the opacity as alpha and the color's RGB, so opacity 128 and
        // 0xFF336699 give #80336699.
        var hexCode = Integer.toHexString(textBackgroundOpacity.toInt())

        if (hexCode.length == 1) {
            hexCode = "0$hexCode"
        }
        // Padding to eight digits makes substring(2) drop exactly the alpha byte even when the
        // color's alpha is below 0x10.
        var hexColor = Integer.toHexString(textBackgroundColor).padStart(8, '0')
        hexColor = hexColor.substring(2)

        val color: Int = Color.parseColor("#$hexCode$hexColor")
        binding.quoteContainer.setCardBackgroundColor(color)
    }

    private fun updateShadow(self: QuoteTextView,
                             shadowRadius: Float = self.shadowRadius,
                             shadowDx: Float = self.shadowDx,
                             shadowDy: Float = self.shadowDy,
                             shadowColor: Int = self.shadowColor) {
        self.binding.label.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivDelete.visibility = if (selected) View.VISIBLE else View.GONE
        binding.layoutRightWidthController.visibility = if (selected) View.VISIBLE else View.GONE
        binding.viewBorder.visibility = if (selected) View.VISIBLE else View.GONE
        // The listener is called on every change, deselection included, with this view's id.
        eventListener?.onSelected(id)
    }

    // Drags the view with a single pointer; a multi-touch gesture suspends dragging until release.
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        // Both detectors see every event before the drag logic, so taps and pinches are recognized
        // during a drag.
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.pointerCount) {
            1 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dragOffsetX = view.x - event.rawX
                        dragOffsetY = view.y - event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // After a pinch the card stays put until all fingers lift and a
                        // single-pointer ACTION_UP clears the flag.
                        if (multiTouch) return true

                        view.apply {
                            animate()
                                    .x(event.rawX + dragOffsetX)
                                    .y(event.rawY + dragOffsetY)
                                    .setDuration(0)
                                    .start()
                        }
                        isSelected = true
                        eventListener?.onEdited()
                    }
                    MotionEvent.ACTION_UP -> {
                        multiTouch = false
                    }
                }
            }
            else -> {
                multiTouch = true
                // More than one pointer is a pinch, which scales the text.
                eventListener?.onEdited()
            }
        }
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            isSelected = true
            eventListener?.onDoubleTapped(id)
            return true
        }

        /**
         * This fires only once a tap is known not to start a double tap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            isSelected = true
            return true
        }
    }
}
