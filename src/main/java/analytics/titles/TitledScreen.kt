package analytics.titles

import analytics.screens.Screen

/**
 * A screen tracked by its title.
 */
interface TitledScreen : Screen {
    val title: String
}
