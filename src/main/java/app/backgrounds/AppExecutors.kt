package app.backgrounds

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's executors: diskIO for Room work, one at a time; networkIO for Firestore requests;
 * executor for other background work (the editor's image import); mainThread for work that touches
 * views or LiveData observers.
 */
class AppExecutors {
    @JvmField
    val diskIO: Executor = Executors.newSingleThreadExecutor()

    @JvmField
    val networkIO: Executor = Executors.newFixedThreadPool(3)

    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val mainThread: Executor = Executor { command -> mainHandler.post(command) }
}
