/*
 * Runs license selection and feature checks on an IO coroutine scope and keeps the chosen license
 * in a holder that the analytics reporter also reads. selectLicense starts the player-license job.
 * Source-license selection and feature checks wait for that job, so they run only after the player
 * license step has finished. Any LicenseException is logged, reported to analytics and passed to
 * the player's invalidatePlayer on the main thread.
 */
package com.valsafen.android.internal.license

import android.util.Log
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.analytics.AnalyticsReporter
import com.valsafen.android.internal.analytics.AnalyticsTracker
import com.valsafen.android.internal.player.InternalPlayer
import com.valsafen.android.internal.util.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PlayerLicenseHandler(private val player: InternalPlayer, config: ValsaFenConfig) {

    private val licenseSelector = LicenseSelector(config)
    /**
     * Shared by both selection tasks and the analytics reporter, so each newly selected license is
     * what later checks and reports see.
     */
    private val licenseHolder: LicenseHolder = LicenseHolder()
    val analyticsReporter: AnalyticsReporter = AnalyticsReporter(licenseHolder)

    private val analyticsTracker = AnalyticsTracker(player, analyticsReporter)

    /**
     * Assigned only by selectLicense and joined by the other two entry points, so selectLicense
     * must be called before them.
     */
    private lateinit var selectLicenseJob: Job

    private val scope = CoroutineScope(Dispatchers.IO)

    fun checkFeatureLicense(feature: LicenseFeature) {
        scope.launch {
            // Returns at once if player selection already ended, whether it succeeded or failed;
            // otherwise the check waits for it.
            selectLicenseJob.join()
            try {
                licenseSelector.checkFeatureLicense(licenseHolder.license, feature)
            } catch (e: LicenseException) {
                handleLicenseError(e)
            }
        }
    }

    fun selectLicense() {
        // Calling this again replaces the job, so later calls wait on the newest selection.
        selectLicenseJob = scope.launch {
            try {
                SelectPlayerLicenseTask(licenseHolder, licenseSelector).selectLicense()
                if (Logger.isTagEnabled("PlayerLicenseHandler")) {
                    Log.i("PlayerLicenseHandler", "Valid player license selected")
                    Logger.dispatchLog(Log.INFO, "PlayerLicenseHandler", "Valid player license selected")
                }
            } catch (e: LicenseException) {
                handleLicenseError(e)
            }
        }
    }

    fun selectSourceLicense(sourceDescription: SourceDescription) {
        scope.launch {
            selectLicenseJob.join()
            try {
                SelectSourceLicenseTask(licenseHolder, licenseSelector, sourceDescription).selectLicense()
                if (Logger.isTagEnabled("PlayerLicenseHandler")) {
                    Log.i("PlayerLicenseHandler", "Valid source license selected")
                    Logger.dispatchLog(Log.INFO, "PlayerLicenseHandler", "Valid source license selected")
                }
            } catch (e: LicenseException) {
                handleLicenseError(e)
            }
        }
    }

    private suspend fun handleLicenseError(exception: LicenseException) {
        if (Logger.isTagEnabled("PlayerLicenseHandler")) {
            val message = "License error: " + exception.message
            Log.e("PlayerLicenseHandler", message, exception)
            Logger.dispatchLog(Log.ERROR, "PlayerLicenseHandler", message)
        }
        // A null exception message is reported as an empty string.
        analyticsReporter.reportLicenseError(exception.message ?: "", null)
        // Logging and reporting stay on IO; only the player invalidation switches to the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            player.invalidatePlayer(exception)
        }
    }
}
