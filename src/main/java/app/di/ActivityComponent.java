/*
 * Abstract per-activity component that doubles as the ScreenInjector BaseActivity casts to. Its
 * inject(Object) checks the runtime type and routes to the matching typed member injector. Through
 * the Hilt entry points it also serves the activity view model factory and the builder for
 * fragment components.
 */
package app.di;

import com.velnofen.quotelab.ui.SplashActivity;
import com.velnofen.quotelab.ui.host.HostActivity;
import com.velnofen.quotelab.ui.intro.IntroActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import ui.ScreenInjector;

/**
 * One per activity: injects the three activities and builds their fragments' components.
 */
public abstract class ActivityComponent implements
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ScreenInjector {

    public abstract void injectHostActivity(HostActivity hostActivity);

    public abstract void injectIntroActivity(IntroActivity introActivity);

    public abstract void injectSplashActivity(SplashActivity splashActivity);

    /** Injects whichever of the three activities this is; BaseActivity calls it. */
    @Override
    public void inject(Object activity) {
        // The first matching check wins. An activity of any other class falls through every branch
        // and is left uninjected, with no error.
        if (activity instanceof HostActivity) {
            injectHostActivity((HostActivity) activity);
        } else if (activity instanceof IntroActivity) {
            injectIntroActivity((IntroActivity) activity);
        } else if (activity instanceof SplashActivity) {
            injectSplashActivity((SplashActivity) activity);
        }
    }
}
