package app.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ui.ScreenInjector
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import com.zeugmasolutions.localehelper.LocaleHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Locale

/**
 * Base of every activity: the locale delegate wraps its context in the saved language, and its
 * Hilt activity component injects it before onCreate and makes its view models.
 */
abstract class BaseActivity : LocaleAwareCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            (generatedComponent() as ScreenInjector).inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Saves [code] as the app's language and applies it to this activity's resources; the
     * activities started from here open in it.
     */
    fun applyLanguage(code: String) {
        LocaleHelper.setLocale(this, Locale(code))
    }
}
