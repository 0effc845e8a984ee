/*
 * Hosts the AI assistant screen as a standalone activity. Callers build the launch intent with
 * createIntent, which stores the url under PARAM_URL, and onCreate reads it back and passes it to
 * AiAssistantScreen inside the app theme. The window draws edge to edge, so the Surface pads
 * itself by the status-bar insets to keep content below the status bar.
 */
package com.dravono.apps.feature.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.theme2.AppColoringProvider
import com.dravono.apps.core.common.stringExtra
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import javax.inject.Inject
import app.theme.AppTheme

class AiAssistantActivity : AiAssistantActivityBase() {
    @Inject lateinit var appColoringManager: AppColoringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Switched on before super.onCreate so the window is drawn behind the system bars from its
        // first frame.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                Surface(
                    Modifier
                        .background(color = AppTheme.colors.background)
                        .padding(WindowInsets.statusBars.asPaddingValues()),
                ) {
                    // Reads the url from the activity's current intent, under the key that
                    // createIntent wrote.
                    val urlParam = intent.stringExtra(PARAM_URL)

                    AiAssistantScreen(pageUrl = urlParam)
                }
            }
        }
    }

    companion object {
        private const val PARAM_URL = "param_url"

        fun createIntent(
            context: Context,
            url: String,
        ) = Intent(context, AiAssistantActivity::class.java)
            .apply {
                putExtras(createArgs(url))
            }

        private fun createArgs(url: String) =
            Bundle()
                .apply {
                    putString(PARAM_URL, url)
                }
    }
}
