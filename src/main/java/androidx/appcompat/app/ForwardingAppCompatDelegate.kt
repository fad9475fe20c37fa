/*
 * Wraps an existing AppCompatDelegate and forwards every call to it, adding three things: the
 * wrapper takes the wrapped delegate's place in AppCompat's active-delegate list on create, leaves
 * that list on destroy, and passes the attached base context through LocaleHelper.onAttach. All
 * other overrides return whatever the wrapped delegate returns, and the wrapper keeps no state of
 * its own.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import com.zeugmasolutions.localehelper.LocaleHelper

/**
 * All real state lives in the wrapped delegate, so every getter here reads back through it.
 */
class ForwardingAppCompatDelegate(
    private val delegate: AppCompatDelegate
) : AppCompatDelegate() {

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)
        // Replace the wrapped delegate with this one in the list of active delegates
        AppCompatDelegate.removeActivityDelegate(delegate)
        // This runs after delegate.onCreate, because the wrapped delegate may register itself
        // there; removing it any earlier would leave it in the list. Afterwards, static AppCompat
        // calls that walk the active list reach the wrapper, which forwards them to the wrapped
        // delegate.
        AppCompatDelegate.addActiveDelegate(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) = delegate.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration) = delegate.onConfigurationChanged(newConfig)
    override fun onStart() = delegate.onStart()
    override fun onStop() = delegate.onStop()
    override fun onPostResume() = delegate.onPostResume()
    override fun setLocalNightMode(mode: Int) = delegate.setLocalNightMode(mode)
    override fun getLocalNightMode() = delegate.localNightMode
    override fun <T : View?> findViewById(id: Int): T? = delegate.findViewById(id)
    override fun setContentView(resId: Int) = delegate.setContentView(resId)
    override fun setContentView(view: View, params: ViewGroup.LayoutParams) = delegate.setContentView(view, params)
    override fun setContentView(view: View) = delegate.setContentView(view)
    override fun addContentView(view: View?, params: ViewGroup.LayoutParams) = delegate.addContentView(view, params)
    override fun onSaveInstanceState(outState: Bundle) = delegate.onSaveInstanceState(outState)
    /**
     * The wrapped delegate adjusts the context first, then LocaleHelper.onAttach gets that result,
     * so the locale handling is layered on top of AppCompat's own context setup.
     */
    override fun attachBaseContext2(context: Context): Context = LocaleHelper.onAttach(delegate.attachBaseContext2(context))
    override fun setTitle(title: CharSequence?) = delegate.setTitle(title)
    override fun getMenuInflater() = delegate.menuInflater
    override fun getSupportActionBar() = delegate.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = delegate.setSupportActionBar(toolbar)
    override fun getDrawerToggleDelegate() = delegate.drawerToggleDelegate
    override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()
    override fun installViewFactory() = delegate.installViewFactory()
    override fun onDestroy() {
        delegate.onDestroy()
        // Removes the wrapper registered in onCreate, so neither it nor the wrapped delegate stays
        // in the active list after destroy.
        AppCompatDelegate.removeActivityDelegate(this)
    }

    override fun requestWindowFeature(featureId: Int) = delegate.requestWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback) = delegate.startSupportActionMode(callback)

    override fun hasWindowFeature(featureId: Int) = delegate.hasWindowFeature(featureId)
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        delegate.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = delegate.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled() = delegate.isHandleNativeActionModesEnabled
    override fun applyDayNight() = delegate.applyDayNight()
}
