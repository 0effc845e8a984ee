/*
 * Wraps the loader composable in a classic View so it can be placed in layouts. The view gets the
 * app coloring provider through a Hilt entry point on the application context and applies it as
 * the theme around the loader.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import dagger.hilt.android.EntryPointAccessors
import app.theme2.AppColoringProvider

class DravoNoLoaderComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily, so the entry point lookup happens on first use in Content rather than while
     * the view is constructed.
     */
    private val coloringManager: AppColoringProvider by lazy {
        getAppColoringManagerEntryPoint().coloringManager3
    }

    private fun getAppColoringManagerEntryPoint(): ColoringManagerEntryPoint {
        val appContext = context.applicationContext
        return EntryPointAccessors.fromApplication(appContext, ColoringManagerEntryPoint::class.java)
    }

    interface ColoringManagerEntryPoint {
        val coloringManager3: AppColoringProvider
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            DravoNoLoader()
        }
    }
}
