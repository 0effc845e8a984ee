package com.dravono.apps.maps.positioning.pelvevik

import android.app.Application
import ib0.f_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.PelveVikMode
import net.pelvevik.android.core.LibraryInstance
import unnamed.NullProvider

/**
 * This class is responsible of starting or getting the Crowd Connected instance depending on the passed Mode and current state of it:
 * - If instance is null, [startCrowdConnect] is invoked to start (or update) it.
 * - After it, the [stopForMode] method will be invoked to stop or not the instance depending on the Mode
 */
class CrowdConnectStarter(
    private val application: Application,
    private val crowdConnectAliasDecorator: CrowdConnectAliasDecorator,
    private val pelveVikMode: PelveVikMode
) {
    /**
     * Set only in the success callback. A failed start leaves the previous value in place.
     */
    private var currentConfig: PelveVikInitialConfig? = null

    /**
     * Configure and start PelveVik.
     *
     * When [notificationConfig] is null, no foreground notification is configured.
     */
    private suspend fun startCrowdConnect(
        config: PelveVikInitialConfig,
        notificationConfig: ExhibitorActivityArgs?,
    ): LibraryInstance = suspendCancellableCoroutine { cont ->
        val startupListener = StartupListener(
            onStartupSuccess = {
                currentConfig = config
                val instance = LibraryInstance.getInstance()
                if (instance == null) {
                    cont.resumeWithException(
                        IllegalStateException("Instance is null after successful startup")
                    )
                } else {
                    // setUserAliases launches its own jobs, so resume does not wait for the
                    // aliases.
                    crowdConnectAliasDecorator.setUserAliases(config.eventId, instance)
                    cont.resume(instance)
                }
            },
            onStartupFailure = { msg ->
                cont.resumeWithException(
                    IllegalStateException(msg)
                )
            }
        )

        val configurator = buildConfigurator(config)
            .a(net.pelvevik.android.ips.IpsModule())
            .a(app.geo.GeoModule())
            .f(startupListener)

        when (pelveVikMode) {
            PelveVikMode.NavigationOnly -> {
                // No need to a notification and it would work normally
            }

            PelveVikMode.NavigationWithBackgroundDataCollection -> {
                // In background mode with no notificationConfig, nothing beyond the base
                // configurator is applied.
                if (notificationConfig != null) {
                    NullProvider.empty()?.let { configurator.a(it) }
                    configurator.e(application.getString(notificationConfig.textRes), notificationConfig.iconRes)
                }
            }
        }


        // Registered before startup begins, so cancelling drops the callbacks and a late result
        // resumes nothing.
        cont.invokeOnCancellation { startupListener.clearCallbacks() }
        val configuration = configurator.b()
        // The coroutine stays suspended until the listener reports success or failure, or the
        // caller cancels.
        LibraryInstance.start(application, configuration)
    }

    /**
     * Ensure Crowd Connect is running.
     * - If not running → start now.
     * - If running with the same config → reuse.
     * - If running with a different config → stop, then start with the new config.
     */
    suspend fun getOrStartCrowdConnect(
        config: PelveVikInitialConfig,
        notificationConfig: ExhibitorActivityArgs?,
    ): LibraryInstance {
        val pelveVik = LibraryInstance.getInstance()
        return when {
            pelveVik == null -> {
                // The SDK is not running yet
                startCrowdConnect(config, notificationConfig)
            }

            // currentConfig starts as null, so a starter that finds an instance it did not start
            // itself stops it and starts again.
            currentConfig != config -> {
                // Config changed → stop and restart with the new config
                pelveVik.stop()
                startCrowdConnect(config, notificationConfig)
            }

            else -> {
                // Already running with the same config
                pelveVik
            }
        }
    }

    /**
     * After positioning finishes, stop Crowd Connect for the given mode.
     *
     * Depending on the mode, the logic is different:
     * - PelveVikMode.NavigationOnly → stop [pelveVik].
     * - PelveVikMode.NavigationWithBackgroundDataCollection → no-op.
     */
    fun stopForMode(pelveVik: LibraryInstance?) {
        if (pelveVik != null) {
            when (pelveVikMode) {
                PelveVikMode.NavigationOnly -> pelveVik.stop()
                PelveVikMode.NavigationWithBackgroundDataCollection -> Unit // No-op
            }
        }
    }

    /**
     * The fields are passed in the order appKey, token, secret.
     */
    private fun buildConfigurator(config: PelveVikInitialConfig): f_2 =
        f_2()
            .c(config.appKey)
            .g(config.token)
            .d(config.secret)

}
