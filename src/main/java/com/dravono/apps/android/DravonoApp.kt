package com.dravono.apps.android

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.di2.BaseApplication
import app.di2.SentryConfigurator
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import com.dravono.apps.android.notification.InAppNotificationManager
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.feature.community.event.details.feedback.RefinerInitializer
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.google.firebase.FirebaseApp
import ui.images.coil.CoilImageLoaderFactory

/**
 * The application: BaseApplication builds the graph and injects these fields before onCreate
 * runs; then the socket's foreground lifecycle and the app-wide services start (Sentry, Intercom, Refiner). In-app notifications start
 * listening as soon as they are injected; WorkManager builds its workers from the graph's factory.
 */
class DravonoApp : BaseApplication(), Configuration.Provider, SingletonImageLoader.Factory, SetupProvider {

    lateinit var workerFactory: WorkerFactory

    lateinit var intercomInit: () -> Unit

    lateinit var refinerInitializer: RefinerInitializer

    lateinit var inAppNotificationManager: InAppNotificationManager

    lateinit var imageLoaderFactory: CoilImageLoaderFactory

    lateinit var appColoringProvider: AppColoringProvider

    override val coloring: AppColoring get() = appColoringProvider.coloring

    override fun onCreate() {
        // Firebase first, as its init provider does on a device before the application starts: the
        // graph's start-up objects (in-app notifications, the state manager) take its messaging.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        // The socket's foreground lifecycle counts started activities from here on, the first screen's too.
        z20.a_2.b(this)
        SentryConfigurator.initSentry(this)
        intercomInit()
        refinerInitializer.initialize()
    }

    override fun newImageLoader(context: Context): ImageLoader = imageLoaderFactory.newImageLoader(this)

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
