package analytics.screens

import analytics.titles.TitledScreen

/**
 * A single shared instance that has a title but no path.
 */
data object EventSessionsScreen : TitledScreen {

    private val title: String = "Agenda"

}
