/*
 * Gives Hilt the application component: the manager builds AppComponentImpl from an
 * ApplicationContextModule over this application the first time generatedComponent is called, and
 * onCreate makes that first call to inject the application.
 */
package di

import android.app.Application
import app.di.AppComponent
import app.di.AppComponentImpl
import com.velnofen.quotelab.QuoteLabApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Holds the application component, which is built on first use, and injects the application
 * before its own onCreate runs.
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        AppComponentImpl(ApplicationContextModule(this), null)
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponent).injectApplication(this as QuoteLabApplication)
        // Injection comes first, so fields the application gets from the component are already set
        // when super.onCreate runs.
        super.onCreate()
    }
}
