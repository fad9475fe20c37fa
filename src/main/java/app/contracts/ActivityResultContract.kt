/*
 * Describes an activity round trip: createIntent builds the Intent from input I, parseResult maps
 * the result code and returned Intent to O, and a non-null getSynchronousResult lets the caller
 * skip launching.
 */
package app.contracts

import android.content.Context
import android.content.Intent

public abstract class ActivityResultContract<I, O> {
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    public abstract fun createIntent(context: Context, input: I): Intent

    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    public class SynchronousResult<T>(
        private val value: T
    ) {
        public fun getValue(): T {
            return value
        }
    }
}
