/*
 * Hosts the map as themed Compose content. A caller builds the Intent with createIntent, which
 * stores InvisualMapParameters as a parcelable extra. onCreate then reads that extra back and
 * passes it to InvisualMapScreen. The screen's close action finishes the activity.
 */
package com.dravono.apps.maps.invisual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import app.config.InvisualMapParameters
import javax.inject.Inject
import app.theme2.AppColoringProvider

class InvisualMapActivity : InvisualMapBaseActivity() {

    /**
     * This is lazy so the extra is read on first use, after the activity has received its intent.
     */
    private val mapParameters by lazy { readMapParameters() }

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentInDravonoTheme(appColoringManager) {
            InvisualMapScreen(
                parameters = mapParameters,
                onClose = { finish() },
            )
        }
    }

    private fun readMapParameters(): InvisualMapParameters {
        val parameters = IntentCompat.getParcelableExtra(
            intent,
            EXTRA_MAP_PARAMETERS,
            InvisualMapParameters::class.java,
        )
        // This throws IllegalArgumentException if the activity was started without the extra, for
        // example through an Intent not made by createIntent.
        return requireNotNull(parameters) { "expected extra '$EXTRA_MAP_PARAMETERS' to be not null" }
    }

    companion object {
        /**
         * The same key is used both to write the extra in createIntent and to read it in
         * readMapParameters.
         */
        private const val EXTRA_MAP_PARAMETERS = "mapParameters"

        fun createIntent(
            context: Context,
            mapParameters: InvisualMapParameters,
        ): Intent {
            return Intent(context, InvisualMapActivity::class.java).apply {
                putExtra(EXTRA_MAP_PARAMETERS, mapParameters)
            }
        }
    }
}
