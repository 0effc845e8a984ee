/*
 * Analytics screen for the list of communities, reported under the fixed path "/".
 */
package analytics.screens

import analytics.path.PathScreen

data object CommunitiesListScreen : PathScreen {

    override val path: String = "/"

}
