package app.seeall

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.putPreference
import app.category.AppPreferences
import app.home.HomeAdapter
import com.google.firebase.storage.StoragePlaceholders
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host with the app's own component, on Home after the sync, with the "Proverbs" sub-category opened in the
 * quotes pager through Home's sub-category listener (what a tap on its tile calls); storage permission granted.
 */
class QuotePageHost {
    val app = RuntimeEnvironment.getApplication()!!
    val prefs = AppPreferences(app)
    val controller = Robolectric.buildActivity(HostActivity::class.java)
    val activity: HostActivity
    val nav: NavHostFragment

    init {
        StoragePlaceholders.install()
        // FileProvider keeps each authority's roots for the JVM, and each test has its own data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        prefs.preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity = controller.setup().get()
        nav = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val home = activity.findViewById<RecyclerView>(R.id.rvItems)!!.adapter as HomeAdapter
        home.onSubCategoryClicked(await {
            home.currentList.filterIsInstance<HomeAdapter.HomeResource.Category>()
                .flatMap { it.category.subCategories }.firstOrNull { it.id == "en_proverbs" }
        })
        await { pageOrNull }
        idle()
    }

    /** Runs the main looper (frames included) while Room, executor and Glide work finishes. */
    fun idle() = repeat(20) { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /** Runs the main looper until [result] gives a value (background work ends at its own pace), at most 20 s. */
    fun <T> await(result: () -> T?): T {
        repeat(400) {
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
            result()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    val pager get() = nav.childFragmentManager.primaryNavigationFragment as QuotesPagerFragment

    /** The quote page on screen. */
    val page get() = pageOrNull!!

    private val pageOrNull get() = (nav.childFragmentManager.primaryNavigationFragment as? QuotesPagerFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<QuotePageFragment>()?.firstOrNull { it.isResumed }

    /** The open dialog or sheet of the given class, shown through the pager. */
    fun <T : DialogFragment> sheet(type: Class<T>): T = pager.childFragmentManager.fragments.filterIsInstance(type).last()

    /** The first view with the id in the sheet's window. */
    fun view(sheet: DialogFragment, id: Int): View = views(sheet.dialog!!.window!!.decorView) { it.id == id }.first()

    fun views(root: View, match: (View) -> Boolean): List<View> =
        listOf(root).filter(match) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
}
