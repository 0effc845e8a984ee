/*
 * Starts Sentry for the application with tombstone reporting turned on, including tombstones from
 * earlier runs. It also installs a before-send hook that drops any event whose operating-system
 * build string contains one of the excluded ids.
 */
package app.di2

import android.app.Application
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

object SentryConfigurator {
    /**
     * Builds whose events are not sent to Sentry.
     */
    private val excludedBuildIds: List<String> = listOf(
        "QKR1.191246.002",
        "OSM1.180201.031",
        "sdk_phone_arm64",
        "R34LX.9734F42U1ARXX"
    )

    private fun configureOptions(options: SentryAndroidOptions) {
        options.apply {
            isTombstoneEnabled = true
            isReportHistoricalTombstones = true

            setBeforeSend { event, _ ->
                filterEvent(event)
            }
        }
    }

    private fun filterEvent(event: SentryEvent): SentryEvent? {
        // Ignore specific builds
        val build = event.contexts.operatingSystem?.build
        if (isExcludedBuild(build)) {
            return null
        }

        return event
    }

    fun initSentry(application: Application) {
        SentryAndroid.init(
            application
        ) { options ->
            configureOptions(options)
        }
    }

    /**
     * Matches by substring, so a build such as sdk_phone_arm64-userdebug is excluded. A null build
     * never matches, and its event is kept.
     */
    fun isExcludedBuild(build: String?): Boolean {
        return build != null && excludedBuildIds.any {
            build.contains(it)
        }
    }
}
