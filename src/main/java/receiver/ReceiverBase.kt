package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base broadcast receiver class.
 */
abstract class ReceiverBase : BroadcastReceiver() {
    /**
     * Empty default, so subclasses need not override onReceive.
     */
    override fun onReceive(context: Context, intent: Intent) {}
}
