package app.di;

import com.velnofen.quotelab.QuoteLabApplication;
import com.velnofen.quotelab.receivers.AlarmReceiver;
import com.velnofen.quotelab.receivers.BootReceiver;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import ui.ScreenInjector;

/**
 * The singleton component: injects the application and the two receivers, and hands out the
 * activity-retained and service builders that Hilt's managers ask for.
 */
public abstract class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ScreenInjector {

    public abstract void injectApplication(QuoteLabApplication application);

    public abstract void injectAlarmReceiver(AlarmReceiver alarmReceiver);

    public abstract void injectBootReceiver(BootReceiver bootReceiver);

    /** Injects whichever of the two receivers this is; ReceiverBase calls it. */
    @Override
    public void inject(Object receiver) {
        if (receiver instanceof AlarmReceiver) {
            injectAlarmReceiver((AlarmReceiver) receiver);
        } else if (receiver instanceof BootReceiver) {
            injectBootReceiver((BootReceiver) receiver);
        }
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder((AppComponentImpl) this);
    }
}
