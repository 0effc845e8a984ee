package app.theme2

import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.theme.lightColors as lightColorsWithDefaults

/**
 * Default [ColoringSource] that provides fallback light colors.
 */
class DefaultColoringSource : ColoringSource {
    /**
     * The default [AppColoring] providing light theme colors with primary, secondary,
     * and text colors configured for light backgrounds.
     */
    override val coloring: AppColoring = lightColorsWithDefaults().let { colors ->
        AppColoring(
            primaryColor = colors.primary.toArgb(),
            secondaryColor = colors.secondary.toArgb(),
            textColor = colors.textPrimary.toArgb()
        )
    }

    /**
     * Live data stream of color state updates.
     *
     * This property exposes the color state as LiveData for reactive consumption, allowing
     * observers to receive and respond to colour changes.
     */
    override val coloringState: LiveData<AppColoring> = MutableLiveData<AppColoring>(coloring)
}
