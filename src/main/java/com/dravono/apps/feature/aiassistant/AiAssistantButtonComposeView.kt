/*
 * Wraps the Compose AiAssistantButton in a classic View so XML layouts can host it. The theme
 * coloring comes from the singleton Hilt graph through ColoringEntryPoint, looked up lazily on
 * first composition, or from DefaultColoringSource in the layout preview. The button reports its
 * own visibility, and the view mirrors it as VISIBLE or GONE so it takes no layout space while
 * hidden.
 */
package com.dravono.apps.feature.aiassistant

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class AiAssistantButtonComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    // The layout preview has no Hilt graph, so a default coloring is used there
    private val coloringManager: ColoringSource by lazy {
        if (isInEditMode) {
            DefaultColoringSource()
        } else {
            entryPoint.coloringProvider()
        }
    }

    init {
        // Keeps the composition alive across detach and reattach, and disposes it only when the
        // view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Lets the button draw into its padding and past this view's bounds without being clipped.
        clipToPadding = false
        clipChildren = false
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            AiAssistantButton(
                modifier = Modifier.padding(dimensionResource(R.dimen.ai_assistant_icon_size)),
                onVisibilityChanged = { isVisible ->
                    visibility = if (isVisible) View.VISIBLE else View.GONE
                },
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ColoringEntryPoint {
        fun coloringProvider(): AppColoringProvider
    }

    /**
     * Resolved anew on every read, but only the lazy coloringManager reads it, so the lookup
     * happens once.
     */
    private val entryPoint: ColoringEntryPoint
        get() = EntryPointAccessors.fromApplication(context.applicationContext, ColoringEntryPoint::class.java)
}
