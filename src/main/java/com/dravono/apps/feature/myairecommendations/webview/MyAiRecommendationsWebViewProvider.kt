/*
 * Exposes the recommendations configurator from the activity-scoped Hilt component so a composable
 * can get it through EntryPointAccessors.
 */
package com.dravono.apps.feature.myairecommendations.webview

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface MyAiRecommendationsWebViewProvider {
    val recommendationsWebViewModel: MyAiRecommendationsWebViewModel
}
