package com.velnofen.quotelab.ui.editor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.backgrounds.putPreference
import app.category.AppPreferences
import app.ui.views.QuoteTextView
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.HostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor as the host opens it (HostActivity.openEditor with EditorArgs), for the editor job tests. */
class EditorScreen(args: EditorArgs) {
    val host: HostActivity

    init {
        forgetFileProviderRoots()
        AppPreferences(RuntimeEnvironment.getApplication()).preferences
            .putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        host.openEditor(args)
        idle()
    }

    /** Runs the main looper, frames included, while background executors finish. */
    fun idle(rounds: Int = 8) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
    }

    /** Idles until the background work the step started shows its result (at most about five seconds). */
    fun idleUntil(done: () -> Boolean) {
        repeat(250) { if (done()) return; idle(1) }
    }

    /** The destination on screen in the host's navigation. */
    val screen: Fragment get() = host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    val editor: EditorFragment get() = screen as EditorFragment

    /** The open sheet or dialog of the given class (shown through the navigation's fragment manager). */
    inline fun <reified T : Fragment> sheet(): T = editor.parentFragmentManager.fragments.filterIsInstance<T>().last()

    val layers: List<QuoteTextView> get() = editor.binding.editedImageContainer.let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<QuoteTextView>()
    }

    fun click(view: View) { view.performClick(); idle() }

    /** A single tap on the layer's text (selects it once the double-tap time has passed). */
    fun tap(layer: QuoteTextView) {
        touch(layer, MotionEvent.ACTION_DOWN, layer.width / 2f, layer.height - 4f)
        touch(layer, MotionEvent.ACTION_UP, layer.width / 2f, layer.height - 4f); idle()
    }

    /** Scrolls the list to the row and clicks the row's clickable view. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position); idle()
        click(clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!)
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Sends one touch event with the given pointers (x0, y0, x1, y1...) to the view. */
    fun touch(view: View, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    companion object {
        /**
         * FileProvider keeps each authority's roots in a static map, while every Robolectric test has its own data
         * folder: the roots of an earlier test in the same JVM would refuse this test's files.
         */
        fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
