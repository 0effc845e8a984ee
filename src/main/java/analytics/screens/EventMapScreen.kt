package analytics.screens

import analytics.titles.TitledScreen

/**
 * Event floorplan screen. It has a title but no path.
 */
data object EventMapScreen : TitledScreen {
    override val title: String = "Floorplan"
}
