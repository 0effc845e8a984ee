/*
 * Supplies app-wide objects through companion functions that take their dependencies as parameters
 * and keep no state of their own. Configuration values are fixed literals passed by position, so
 * their order must match the AppConfig and RtmConfig constructors. For logging, a Crashlytics
 * logger built from the instance that provideCrashlytics returns is combined with a Sentry logger
 * behind one CompositeLogger. Firebase and WorkManager objects come from the libraries'
 * getInstance calls, and the two OkHttpClient functions return the client they receive unchanged.
 */
package app.di3

import android.content.Context
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.data.IdentifiableEntity
import app.config2.Config as AppConfig
import app.crashreporting.CrashlyticsLogger
import app.crashreporting.SentryLogger
import diagnostics.Diagnostics
import diagnostics.DiagnosticsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.logging2.CompositeLogger
import app.logging2.Logger2
import app.watch.RtmConfig
import okhttp3.OkHttpClient

abstract class AppModule {

    /**
     * Every instance reports the same identifier, so each key from provideTokenStorageKey names
     * the same stored entry.
     */
    private class RefreshTokenKey : IdentifiableEntity {
        override val identifier: String
            get() = "dravono-auth-api-refresh-token"
    }

    companion object {

        fun provideCoroutineScope(): CoroutineScope {
            // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
            // scope itself.
            return CoroutineScope(SupervisorJob())
        }

        fun provideAppConfig(): AppConfig =
            AppConfig(
                "com.eventapp.apps.android.sampleevent",
                "sampleevent.app.eventapp.example",
                "https://api.eventapp.example",
                "wss://api.eventapp.example/subscriptions",
                "https://chat-api.eventapp.example/graphql",
                "wss://chat-api.eventapp.example/subscriptions",
                "https://t.eventapp.example/",
                "img.eventapp.example",
                "5.37.0-1",
                "sampleevent",
                "sampleevent",
            )

        fun provideLoggers(firebaseCrashlytics: FirebaseCrashlytics): Logger2 {
            // Both loggers are wrapped in one CompositeLogger, so callers receive a single
            // Logger2.
            val loggers = listOf<Logger2>(
                CrashlyticsLogger(firebaseCrashlytics),
                SentryLogger(),
            )
            return CompositeLogger(loggers)
        }

        fun provideDiagnostics(): Diagnostics = DiagnosticsProvider.create()

        fun provideMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

        fun provideRealtimeClient(): RtmConfig =
            RtmConfig(
                "wss://rtm.eventapp.example",
            )

        /**
         * Returns the given client as is; no interceptors or settings are added here, and the same
         * holds for provideSubscriptionClient.
         */
        fun provideApolloClient(
            okHttpClient: OkHttpClient,
        ): OkHttpClient {
            return okHttpClient
        }

        fun provideSubscriptionClient(
            okHttpClient: OkHttpClient,
        ): OkHttpClient {
            return okHttpClient
        }

        fun provideTokenStorageKey(): IdentifiableEntity {
            return RefreshTokenKey()
        }

        fun provideWorkManager(
            context: Context,
        ): WorkManager {
            return WorkManager.getInstance(context)
        }

        fun provideAnalytics(
            context: Context,
        ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
