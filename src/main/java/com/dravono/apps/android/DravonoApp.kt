package com.dravono.apps.android

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.di2.BaseApplication
import app.di2.SentryConfigurator
import com.dravono.apps.android.notification.InAppNotificationManager
import com.dravono.apps.feature.community.event.details.feedback.RefinerInitializer
import coil3.ImageLoader
import coil3.SingletonImageLoader
import ui.images.coil.CoilImageLoaderFactory

/**
 * The application: BaseApplication builds the graph and injects these fields before onCreate
 * runs; then the app-wide services start (Sentry, Intercom, Refiner). In-app notifications start
 * listening as soon as they are injected; WorkManager builds its workers from the graph's factory.
 */
class DravonoApp : BaseApplication(), Configuration.Provider, SingletonImageLoader.Factory {

    lateinit var workerFactory: WorkerFactory

    lateinit var intercomInit: () -> Unit

    lateinit var refinerInitializer: RefinerInitializer

    lateinit var inAppNotificationManager: InAppNotificationManager

    lateinit var imageLoaderFactory: CoilImageLoaderFactory

    override fun onCreate() {
        super.onCreate()
        SentryConfigurator.initSentry(this)
        intercomInit()
        refinerInitializer.initialize()
    }

    override fun newImageLoader(context: Context): ImageLoader = imageLoaderFactory.newImageLoader(this)

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
