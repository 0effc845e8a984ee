/*
 * Embeds the Compose MultiPersonIcon in a classic Android View. Callers pass image URLs through
 * setImageUrls, which stores them as Compose state, so a new list recomposes Content. Content
 * wraps the icon in the app theme and makes it fill the view. The theme's coloring source comes
 * lazily from a Hilt singleton entry point, or from a default in layout previews.
 */
package com.dravono.apps.core.ui.compose.components.multiperson

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource

/**
 * Unified way to display multiple images at once.
 */
class MultiPersonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Coloring manager taken from the application's entry point, resolved on first use.
     */
    private val coloringManager: ColoringSource by lazy {
        if (isInEditMode) {
            // Layout previews fall back to the default coloring.
            DefaultColoringSource()
        } else {
            // The entry point returns an AppColoringProvider, which serves as the theme's
            // ColoringSource.
            getAppColoringManagerEntryPoint().coloringManager()
        }
    }

    /**
     * Reaches the singleton component through the application context, because this View is not
     * field-injected.
     */
    private fun getAppColoringManagerEntryPoint(): MultiPersonColoringEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, MultiPersonColoringEntryPoint::class.java)

    /**
     * Private state read by Content; it starts empty, so the icon gets an empty list until
     * setImageUrls is called.
     */
    private var imageUrls: ImmutableList<String> by mutableStateOf(persistentListOf())

    fun setImageUrls(imageUrls: List<String>) {
        // Converting to an ImmutableList gives Compose a list type that it treats as stable.
        this.imageUrls = imageUrls.toImmutableList()
    }

    @Composable
    override fun Content() {
        // The first composition triggers the lazy coloringManager lookup.
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            MultiPersonIcon(
                imageUrls = imageUrls.toImmutableList(),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Declares the one dependency this View pulls from the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MultiPersonColoringEntryPoint {
        fun coloringManager(): AppColoringProvider
    }
}
