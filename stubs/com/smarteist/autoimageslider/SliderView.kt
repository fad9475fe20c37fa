// Stand-in for the smarteist auto-image-slider's SliderView (the library is not served): a
// ViewPager that cycles its pages on a timer and draws a row of page dots below them.
package com.smarteist.autoimageslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.animation.AnimationType

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Runnable {

    private val pager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorAnimation = AnimationType.NONE

    /** Time between two automatic page changes, in milliseconds. */
    var scrollTimeInMillis = 4000L

    val currentPagePosition: Int get() = pager.currentItem

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        setWillNotDraw(false)
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        if (pager.adapter !== adapter) pager.adapter = adapter
        invalidate()
    }

    fun setIndicatorAnimation(animation: AnimationType) {
        indicatorAnimation = animation
        invalidate()
    }

    /** Restarts the timer; each tick shows the next page, after the last one the first. */
    fun startAutoCycle() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, scrollTimeInMillis)
    }

    fun stopAutoCycle() = handler.removeCallbacks(this)

    override fun run() {
        val count = pager.adapter?.count ?: 0
        if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
        handler.postDelayed(this, scrollTimeInMillis)
    }

    override fun onDetachedFromWindow() {
        stopAutoCycle()
        super.onDetachedFromWindow()
    }

    /**
     * The dots are drawn fixed at each page, with a wider dot for the WORM types, whereas the
     * library's indicator animates between pages in the chosen style.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = pager.adapter?.count ?: 0
        if (count < 2 || indicatorAnimation == AnimationType.NONE) return
        val radius = 3 * resources.displayMetrics.density
        val gap = 4 * radius
        val selectedWidth = if (indicatorAnimation == AnimationType.THIN_WORM ||
            indicatorAnimation == AnimationType.WORM) 3 * radius else radius
        var x = (width - (count - 1) * gap) / 2f
        val y = height - 3 * radius
        for (i in 0 until count) {
            val selected = i == pager.currentItem
            dotPaint.color = if (selected) Color.WHITE else Color.argb(120, 255, 255, 255)
            val half = if (selected) selectedWidth else radius
            canvas.drawRoundRect(RectF(x - half, y - radius, x + half, y + radius), radius, radius, dotPaint)
            x += gap
        }
    }
}
