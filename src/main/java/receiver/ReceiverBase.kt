package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ui.ScreenInjector
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Base broadcast receiver class.
 */
abstract class ReceiverBase : BroadcastReceiver() {
    private var injected = false

    /**
     * Injects the subclass's fields from the application component, once, before the subclass
     * reads them.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            injected = true
            (BroadcastReceiverComponentManager.generatedComponent(context) as ScreenInjector).inject(this)
        }
    }
}
