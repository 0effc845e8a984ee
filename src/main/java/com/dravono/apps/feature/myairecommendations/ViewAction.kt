/*
 * Actions the recommendations view emits: nothing, closing the activity, or opening a details
 * screen.
 */
package com.dravono.apps.feature.myairecommendations

import androidx.compose.runtime.Immutable

sealed class ViewAction {
    data object None : ViewAction()
    data object FinishActivity : ViewAction()

    @Immutable
    data class OpenDetailsScreen(val screen: MyAiRecommendationsScreen) : ViewAction()
}
