/*
 * Hosts the legal center screen in a Compose activity: it turns on edge-to-edge drawing, then sets
 * content that wraps LegalCenterScreen in a Surface painted with the theme background, inside
 * ContentInDravonoTheme fed by the injected coloring provider.
 */
package com.dravono.apps.android.ui.me.legalcenter

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.theme.DravonoTheme
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import javax.inject.Inject

class LegalCenterActivity : HiltLegalCenterActivity() {
    @Inject
    lateinit var appColoringManager: AppColoringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge is in place before the window content is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            ContentInDravonoTheme(
                appColoringManager = appColoringManager
            ) {
                Surface(
                    modifier = Modifier.background(DravonoTheme.colors.background)
                ) {
                    LegalCenterScreen()
                }
            }
        }
    }

    companion object
}
