/*
 * Holds a composable lambda that draws an AppTopBar with an empty title.
 */
package app.community.selection

import androidx.compose.runtime.Composable
import app.ui.model.AppTopBar

object HomeTabDecisionMakerComposables {
    val homeTabLambda: @Composable () -> Unit = {
        AppTopBar(
            title = "",
        )
    }
}
