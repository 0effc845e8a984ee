/*
 * Hosts the qualification form in a single activity. createIntent packs a person-list mode and a
 * connection id into the intent extras, and lazy properties read them back on first use. onCreate
 * starts a Compose navigation host whose qualification destination receives two dependencies: the
 * initial parameters, built by mapping the list mode to a form mode, and a callback that finishes
 * the activity.
 */
package com.dravono.apps.feature.qualifiers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import app.theme2.AppColoringProvider
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.navigation.destination
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import app.navigation.destinations.QualificationDestinationDestination
import javax.inject.Inject
import app.navigation2.MainNavGraph

class QualificationFormActivity : BaseActivity() {

    companion object {
        /**
         * The "mode" and "connectionId" keys must match the ones the lazy properties read, or the
         * activity cannot find its arguments.
         */
        fun createIntent(
            context: Context,
            mode: PersonListMode,
            connectionId: String,
        ): Intent {
            val args =
                Bundle().apply {
                    putParcelable("mode", mode)
                    putString("connectionId", connectionId)
                }

            return Intent(context, QualificationFormActivity::class.java).apply {
                putExtras(args)
            }
        }
    }

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    /**
     * Read lazily, on first access, which happens while onCreate builds the navigation
     * dependencies. A missing extra throws IllegalArgumentException with the message below.
     */
    private val mode by lazy {
        requireNotNull(IntentCompat.getParcelableExtra(intent, "mode", PersonListMode::class.java)) {
            "expected extra 'mode' to be not null"
        }
    }

    private val connectionId by lazy {
        intent.requireStringExtra("connectionId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Edge-to-edge is enabled before super.onCreate, and the theme content is set after it.
        super.onCreate(savedInstanceState)
        setContentInDravonoTheme(appColoringManager) {
            DestinationsNavHost(
                MainNavGraph,
                dependenciesContainerBuilder = {
                    destination(QualificationDestinationDestination) {
                        // Both the form mode and the connection id are resolved here, so a missing
                        // extra fails when the navigation host sets up this destination's
                        // dependencies.
                        dependency(
                            QualificationFormInitParams(
                                mode = toFormState(),
                                connectionId = connectionId,
                            ),
                        )
                        // The form closes itself through this lambda, which ends the whole
                        // activity rather than popping a navigation entry.
                        dependency({ finish() })
                    }
                },
            )
        }
    }

    /**
     * AllPeople and a scan's Connection carry no event id, so the form starts in event selection.
     * EventPeople fixes the form to its own event.
     */
    private fun toFormState(): FormMode =
        when (val currentMode = mode) {
            PersonListMode.AllPeople, is PersonListMode.Connection ->
                FormMode.EventSelectionMode

            is PersonListMode.EventPeople ->
                FormMode.SingleEventMode(currentMode.eventId)
        }
}
