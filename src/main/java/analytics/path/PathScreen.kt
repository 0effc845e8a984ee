package analytics.path

import analytics.screens.Screen

/**
 * A screen tracked by its path in the web app, such as `/event/{slug}/people/{viewId}`.
 */
interface PathScreen : Screen {
    val path: String
}
