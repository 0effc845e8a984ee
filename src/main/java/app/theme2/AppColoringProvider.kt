package app.theme2

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.ThemeRepository
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.DistinctLiveData
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toHex
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger

/**
 * Manages and provides application-wide color theming that automatically adapts to the current
 * theme mode.
 *
 * This class handles theme-specific color transformations and provides reactive access to
 * color updates. It observes the configuration repository for configured colors and ensures
 * colors remain readable against dark backgrounds.
 *
 * @property context The Android context for accessing theme resources and configurations.
 * @property configRepository Repository for accessing configured colors.
 * @property themeModeProvider Provider for the current theme mode.
 * The color adaptation ensures that:
 * - Colors too close to a dark background are lightened
 * - Black is turned into white on dark backgrounds
 * - A minimum contrast ratio is enforced to maintain readability
 */
class AppColoringProvider(
    private val context: Context,
    private val configRepository: AccountRepository2,
    private val themeModeProvider: ThemeRepository
) : ColoringSource {

    /**
     * Live data stream of color state updates.
     *
     * This property exposes the color state as LiveData for reactive consumption, allowing
     * UI components to observe and respond to colour changes asynchronously.
     */
    override val coloringState = DistinctLiveData<AppColoring>(true)

    /**
     * Keep this above the init block, because property initializers run in declaration order and
     * resetToDefault and observeConfig read it.
     */
    private var defaultColoring: AppColoring = adaptToThemeMode(with(ColorPalette) {
        AppColoring(
            context.getColorCompat(primaryColor),
            context.getColorCompat(secondaryColor),
            context.getColorCompat(textColor)
        )
    })

    /**
     * The current coloring configuration.
     *
     * Returns the most recent [AppColoring] from [coloringState], or [getDefaultColoring]
     * if no value has been set. The returned coloring is guaranteed to be adapted to the current
     * theme mode.
     */
    override val coloring: AppColoring
        get() = if (coloringState.isInitialized) adaptToThemeMode(coloringState.value!!) else getDefaultColoring()

    /**
     * Seeding the state first gives observers a value before the first config emission arrives.
     */
    init {
        resetToDefault()
        observeConfig()
    }

    /**
     * Handles incoming colour updates from the configuration repository.
     *
     * Updates the default coloring and automatically applies it if the current coloring
     * is identical to the previous default. This ensures user-applied coloring are preserved
     * when default values change.
     *
     * @param coloring The new default [AppColoring] to apply.
     */
    private fun onNewDefaultColoring(coloring: AppColoring) {
        Logger.log("Received new default coloring: $coloring")
        // Read this before defaultColoring is replaced. If the shown coloring still equals the old
        // default, the new default is applied; a custom coloring is kept.
        val previousDefaultColor = coloringState.value == getDefaultColoring()
        defaultColoring = adaptToThemeMode(coloring)
        if (previousDefaultColor) {
            resetToDefault()
        }
    }

    /**
     * Establishes an observation of the configuration repository.
     *
     * Subscribes to configuration updates and invokes [onNewDefaultColoring] whenever
     * new color values are received. Uses distinct until changed to prevent unnecessary updates.
     */
    private fun observeConfig() {
        // Each configured color that is null falls back to the matching current default color.
        configRepository.observeAccountState()
            .map { config ->
                AppColoring(
                    primaryColor = config.colors.primaryColor
                        ?: getDefaultColoring().primaryColor,
                    secondaryColor = config.colors.secondaryColor
                        ?: getDefaultColoring().secondaryColor,
                    textColor = config.colors.textColor
                        ?: getDefaultColoring().textColor
                )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // distinctUntilChanged above means an unchanged config never re-runs this.
                onNewDefaultColoring(it)
            }
    }

    /**
     * Adapts a colour scheme to the current theme mode.
     *
     * Adjusts all colors in the coloring to ensure they remain accessible and visible
     * against the current background based on the theme mode (light, dark, or follow system).
     *
     * @param coloring The original color configuration.
     * @return The adapted color configuration suitable for the current theme mode.
     */
    fun adaptToThemeMode(coloring: AppColoring): AppColoring {
        return AppColoring(
            adjustColorForTheme(coloring.primaryColor),
            adjustColorForTheme(coloring.secondaryColor),
            adjustColorForTheme(coloring.textColor)
        )
    }

    /**
     * Adjusts a single colour to ensure appropriate contrast with the current theme background.
     *
     * This method creates a themed context based on the current theme mode to read the correct
     * background color, then adjusts the input color if necessary to maintain visibility:
     * - Colors on light backgrounds (luminance > 0.5) are left unchanged
     * - Colors too close to a dark background (contrast ratio < 1.7) are lightened
     * - Pure black is converted to white for dark backgrounds for better contrast
     *
     * @param color The color to adjust.
     * @return The adjusted color with appropriate contrast, or the original color if no adjustment is needed.
     */
    fun adjustColorForTheme(@ColorInt color: Int): Int {
        // Mode 2 forces night and 1 forces day. Any other value leaves uiMode at 0, so no night
        // mode is forced.
        val uiMode = when (themeModeProvider.themeMode) {
            2 -> Configuration.UI_MODE_NIGHT_YES
            1 -> Configuration.UI_MODE_NIGHT_NO
            else -> 0
        }

        // Work on a copy so the context's own configuration stays untouched
        val configuration = Configuration(context.resources.configuration)
        // This replaces the whole uiMode, including its type bits, on the copy only.
        configuration.uiMode = uiMode
        val themeContext = context.createConfigurationContext(configuration)

        // Read through the themed context so the background matches the forced mode rather than
        // the caller's.
        val backgroundColorInt = themeContext.getColorCompat(ColorPalette.backgroundColor)
        val minColorDifference = 1.7

        // Light backgrounds and colors with contrast of at least 1.7 pass through. Contrast is (L1
        // + 0.05) / (L2 + 0.05): on a black background, a color with luminance 0.02 gives 0.07 /
        // 0.05 = 1.4, so it is adjusted.
        return if (ColorUtils.calculateLuminance(backgroundColorInt) > 0.5 ||
            !(ColorUtils.calculateContrast(color, backgroundColorInt) < minColorDifference)) {
            // No adjustment needed
            color
        } else if (color.toHex() == Color.BLACK.toHex()) {
            // Dark background: invert black to white for better contrast
            Color.WHITE
        } else {
            // Dark background: lower saturation and raise lightness
            val hsl = FloatArray(3)
            // hsl holds hue in degrees, then saturation and lightness in 0..1.
            ColorUtils.colorToHSL(color, hsl)
            // Halving saturation and tripling lightness turns, for example, (210, 0.8, 0.2) into
            // (210, 0.4, 0.6).
            hsl[1] = hsl[1] / 2
            hsl[2] = 3 * hsl[2]
            ColorUtils.HSLToColor(hsl)
        }
    }

    /**
     * Updates the current colour state with the specified colour values.
     *
     * Creates a copy of the new colour to prevent external modifications and emits
     * it to [coloringState], triggering reactive updates to all observers.
     *
     * @param coloring The new colour configuration to apply
     */
    fun updateColoring(coloring: AppColoring) {
        val patchedColoring = AppColoring(
            primaryColor = coloring.primaryColor,
            secondaryColor = coloring.secondaryColor,
            textColor = coloring.textColor,
        )
        // Stored as given. Only the coloring getter adapts it on read, so coloringState observers
        // receive these values unadapted.
        coloringState.value = patchedColoring
    }

    /**
     * Returns the default coloring with appropriate colors for the current theme mode.
     *
     * This represents the fallback colors used when no user-specific or configured coloring
     * has been applied. The colors are adapted to work correctly in the current theme.
     *
     * @return The default coloring adapted to the current theme mode.
     */
    fun getDefaultColoring(): AppColoring {
        // Adapted on every call because the theme mode is read again each time and may have
        // changed since defaultColoring was stored.
        return adaptToThemeMode(defaultColoring)
    }

    /**
     * Resets the coloring to default values by applying the default coloring to [coloringState].
     *
     * This represents the fallback colors used when no user-specific or configured coloring
     * has been applied. The colors are constructed from the main theme colors and adapted
     * to work correctly in the current theme.
     */
    fun resetToDefault() {
        Logger.log("Coloring reset to default: ${getDefaultColoring()}")
        // Unlike updateColoring, this stores an already adapted value.
        coloringState.value = getDefaultColoring()
    }
}
