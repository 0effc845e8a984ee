/*
 * Hosts the recommendations web view component in an activity. Launcher.createIntent writes four
 * string extras into a Bundle, and the lazy properties read them back by the same keys. onCreate
 * packs those values into InitData and passes it, with the injected navigator, to the component
 * inside the app theme.
 */
package com.dravono.apps.feature.myairecommendations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.theme2.AppColoringProvider

@AndroidEntryPoint
class MyAiRecommendationsWebViewActivity : HiltMyAiRecommendationsActivity() {

    /**
     * These are lazy so the intent is read on first use inside setContent, after the activity has
     * its intent; each key must match what buildArguments writes.
     */
    private val eventSlug: String by lazy { intent.requireStringExtra("param_event_slug") }
    private val eventId: String by lazy { intent.requireStringExtra("param_event_id") }
    private val title: String by lazy { intent.requireStringExtra("param_title") }
    private val viewId: String by lazy { intent.requireStringExtra("param_view_id") }


    /**
     * Hilt fills both injected fields during super.onCreate, so the content lambda can use them.
     */
    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Content is set after super.onCreate, so the injected fields and intent extras are ready
        // when the component is built.
        setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                MyAiRecommendationsWebViewComponent(
                    initData = InitData(
                        eventSlug = eventSlug,
                        eventId = eventId,
                        title = title,
                        viewId = viewId,
                    ),
                    navigator = navigator,
                )
            }
        }
    }


    companion object Launcher {
        fun createIntent(
            context: Context,
            eventSlug: String,
            eventId: String,
            title: String,
            viewId: String
        ): Intent {
            return Intent(
                context,
                MyAiRecommendationsWebViewActivity::class.java
            ).apply {
                this.putExtras(
                    buildArguments(
                        eventSlug = eventSlug,
                        eventId = eventId,
                        title = title,
                        viewId = viewId,
                    )
                )
            }
        }

        /**
         * Build arguments map for Activity
         */
        private fun buildArguments(
            eventSlug: String,
            eventId: String,
            title: String,
            viewId: String
        ): Bundle {
            // The keys are literal strings on both sides, so renaming one here or in the lazy
            // properties breaks the launch.
            return Bundle().apply {
                putString("param_event_slug", eventSlug)
                putString("param_event_id", eventId)
                putString("param_title", title)
                putString("param_view_id", viewId)
            }
        }
    }

}
