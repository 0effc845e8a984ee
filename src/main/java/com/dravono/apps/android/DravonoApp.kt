package com.dravono.apps.android

import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.di2.BaseApplication
import app.di2.SentryConfigurator
import com.dravono.apps.android.notification.InAppNotificationManager
import com.dravono.apps.feature.community.event.details.feedback.RefinerInitializer

/**
 * The application: BaseApplication builds the graph and injects these fields before onCreate
 * runs; then the app-wide services start (Sentry, Intercom, Refiner). In-app notifications start
 * listening as soon as they are injected; WorkManager builds its workers from the graph's factory.
 */
class DravonoApp : BaseApplication(), Configuration.Provider {

    lateinit var workerFactory: WorkerFactory

    lateinit var intercomInit: () -> Unit

    lateinit var refinerInitializer: RefinerInitializer

    lateinit var inAppNotificationManager: InAppNotificationManager

    override fun onCreate() {
        super.onCreate()
        SentryConfigurator.initSentry(this)
        intercomInit()
        refinerInitializer.initialize()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
