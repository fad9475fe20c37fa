// Replaces kotlinx.coroutines' internal fallback handler (handleCoroutineExceptionImpl) used by AdHelpers.handleCoroutineException:
// the exception goes to the current thread's uncaught-exception handler.
package app.exceptions;

import kotlin.coroutines.CoroutineContext;

public final class UncaughtHandlers {
    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
