package receiver

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * App-wide objects of the singleton component: the application context and the Firestore client.
 */
object AppModule {
    @JvmStatic
    fun provideContext(module: ApplicationContextModule): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(module)

    @JvmStatic
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
