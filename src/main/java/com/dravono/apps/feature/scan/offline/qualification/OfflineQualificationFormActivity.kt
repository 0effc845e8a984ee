/*
 * Hosts the offline qualification form in a Hilt-injected activity. Callers build the launch
 * intent with createIntent, which writes the record id and the optional exhibitor id as extras.
 * The activity reads them back lazily and passes them as OfflineFormInitParams to the form
 * destination of the offline qualification navigation graph. It also passes a callback that
 * finishes the activity.
 */
package com.dravono.apps.feature.scan.offline.qualification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.theme2.AppColoringProvider
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.navigation.destination
import com.dravono.apps.core.common.getLongOrThrow
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import dagger.hilt.android.AndroidEntryPoint
import app.eldalor.destinations.OfflineQualificationDestinationDestination
import javax.inject.Inject
import navgraphs.NavGraphs

@AndroidEntryPoint
class OfflineQualificationFormActivity : HiltQualificationFormActivity() {

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    /**
     * Lazy, so the extra is read on first use inside composition, after the intent is available.
     * The key must match the one written in arguments.
     */
    private val prisaRioId: Long by lazy {
        intent.getLongOrThrow("prisaRioId")
    }

    /**
     * Null when the extra is absent or was stored as null.
     */
    private val exhibitorId: String? by lazy {
        intent.getStringExtra("exhibitorId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentInDravonoTheme(appColoringManager) {
            DestinationsNavHost(
                navGraph = NavGraphs.offlineQualification,
                dependenciesContainerBuilder = {
                    destination(OfflineQualificationDestinationDestination) {
                        // Both dependencies are scoped to this destination only, and the lazy ids
                        // are first read here while the host is being built.
                        dependency(
                            OfflineFormInitParams(prisaRioId = prisaRioId, exhibitorId = exhibitorId)
                        )
                        // Lets the form screen close this activity
                        dependency<() -> Unit, _>({ finish() })
                    }
                }
            )
        }
    }

    internal companion object {
        /**
         * Only builds the intent. The caller still has to start it.
         */
        fun createIntent(
            context: Context,
            prisaRioId: Long,
            focusedExhibitorId: String?
        ): Intent {
            return Intent(context, OfflineQualificationFormActivity::class.java).apply {
                putExtras(arguments(prisaRioId = prisaRioId, focusedExhibitorId = focusedExhibitorId))
            }
        }

        private fun arguments(
            prisaRioId: Long,
            focusedExhibitorId: String?
        ): Bundle {
            // The keys must stay identical to those read by prisaRioId and exhibitorId above. Note
            // that focusedExhibitorId is stored under "exhibitorId".
            return Bundle().apply {
                putLong("prisaRioId", prisaRioId)
                putString("exhibitorId", focusedExhibitorId)
            }
        }
    }
}
