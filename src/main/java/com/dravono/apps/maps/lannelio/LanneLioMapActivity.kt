/*
 * Hosts the map screen. It reads LanneLioMapParameters from the launching intent, builds the
 * initial map data from them, and passes that data, the injected collaborators and a storage
 * wrapper to MapScreen inside the app theme. createIntent stores the parameters under the same
 * extra key that the mapParameters getter reads back. The getter throws if that extra is absent,
 * so an intent not built with createIntent fails on the first read in onCreate.
 */
package com.dravono.apps.maps.lannelio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import app.config.LanneLioMapParameters
import javax.inject.Inject
import app.plan.PlanSdk
import app.lannelio.data.LanneLioStorage
import storage.ExpoFpStorageDelegate

class LanneLioMapActivity : LanneLioMapBaseActivity() {

    /**
     * A getter rather than a stored property, so each access reads and parses the extra from the
     * current intent again.
     */
    private val mapParameters: LanneLioMapParameters
        get() = requireNotNull(
            IntentCompat.getParcelableExtra(intent, "mapParameters", LanneLioMapParameters::class.java)
        ) {
            "expected extra 'mapParameters' to be not null"
        }

    @Inject
    lateinit var lanneLioMapPositioningProviderFactory: LanneLioMapPositioningProviderFactory

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var mapNavigator: ExhibitorIntentFactory

    @Inject
    lateinit var storage: LanneLioStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any content being set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The plan SDK is initialized here, before setContentInDravonoTheme composes MapScreen.
        PlanSdk.initialize(this)
        window.isNavigationBarContrastEnforced = false

        // Wraps the injected storage in the delegate type that MapScreen receives as its storage.
        val storageDelegate = ExpoFpStorageDelegate(storage)

        setContentInDravonoTheme(appColoringManager) {
            // closeScreen finishes this activity. eventId is read from the same common parameters
            // that createMapState uses.
            MapScreen(
                mapNavigator = mapNavigator,
                mapState = createMapState(),
                eventId = mapParameters.commonParameters.eventId,
                deepLink = mapParameters.mapKey,
                storage = storageDelegate,
                lanneLioMapPositioningProviderFactory = lanneLioMapPositioningProviderFactory,
                closeScreen = { finish() }
            )
        }
    }

    /**
     * Collects the initial event, view, positioning, focus and user-position values from the
     * intent parameters.
     */
    private fun createMapState() = LanneLioMapInitData(
        eventId = mapParameters.commonParameters.eventId,
        viewId = mapParameters.commonParameters.viewId,
        positioningProviderParams = mapParameters.positionProvider,
        initialFocusPlace = mapParameters.commonParameters.initialFocusPlace,
        initialUserPosition = mapParameters.initialUserPosition
    )

    companion object {
        fun createIntent(context: Context, mapParameters: LanneLioMapParameters): Intent =
            Intent(context, LanneLioMapActivity::class.java).apply {
                // This key must match the one the mapParameters getter reads, or the activity
                // throws on start.
                putExtra("mapParameters", mapParameters)
            }
    }
}
