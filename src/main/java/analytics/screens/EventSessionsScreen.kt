package analytics.screens

import analytics.titles.TitledScreen

/**
 * Event agenda screen. It has a title but no path.
 */
data object EventSessionsScreen : TitledScreen {

    override val title: String = "Agenda"

}
