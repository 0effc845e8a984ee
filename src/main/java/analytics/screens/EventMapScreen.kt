package analytics.screens

import analytics.titles.TitledScreen

/**
 * Titled only, with no path, unlike the other event screens.
 */
data object EventMapScreen : TitledScreen {
    private val title: String = "Floorplan"
}
