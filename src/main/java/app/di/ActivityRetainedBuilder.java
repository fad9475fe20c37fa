/*
 * Each call to build creates a new retained component, with the second argument passed as null,
 * over the application component it was created with.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds one activity-retained component per retained activity scope.
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new AppComponentImpl.ActivityRetainedComponentImpl(appComponent, null);
    }
}
