/*
 * Hosts the recommendations web view inside a Scaffold whose back-navigation top bar and content
 * both read the view model's uiState. A separate composable draws nothing and watches the view
 * model's events. It turns each event into an Activity action: either finishing the host activity
 * or starting a detail screen whose intent comes from a Navigator factory. Redirect URLs from the
 * web view are handed back to the view model through onRedirectUrl.
 */
package com.dravono.apps.feature.myairecommendations

import android.content.Context
import android.content.Intent

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext as BackNavigationAppBar
import com.dravono.apps.feature.myairecommendations.webview.MyAiRecommendationsWebView

@Composable
fun MyAiRecommendationsWebViewComponent(
    initData: InitData,
    viewModel: MyAiRecommendationsViewModel = hiltViewModel(
        creationCallback = { factory: MyAiRecommendationsViewModel.Factory ->
            factory.create(initData)
        }
    ),
    navigator: Navigator
) {
    // Collection pauses while the lifecycle is below STARTED, and reading value recomposes the
    // screen on each new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Only the bottom navigation-bar inset is padded here, while the top is left to the Scaffold's
    // app bar.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(
                    sides = WindowInsetsSides.Bottom
                )
            ),
        topBar = {
            BackNavigationAppBar(
                title = uiState.title,
                screenContext = uiState.screenContext,
                onBackPress = viewModel::onBackPressed
            )
        }
    ) { paddingValues ->

        RecommendationsNavigation(
            viewModel = viewModel,
            navigator = navigator
        )

        // paddingValues keeps the web view below the top bar, and hideLoading is passed in as the
        // web view's resetForceRefresh callback.
        MyAiRecommendationsWebView(
            uiState = uiState,
            modifier = Modifier.padding(paddingValues),
            onRedirectUrl = viewModel::onRedirectUrl,
            resetForceRefresh = viewModel::hideLoading
        )
    }
}

// Reacts to the navigation state emitted by the view model.
@Composable
private fun RecommendationsNavigation(
    viewModel: MyAiRecommendationsViewModel,
    navigator: Navigator
) {

    // Throws if no activity hosts the composition, because both finish and startActivity need one.
    val context = requireNotNull(LocalActivity.current)

    val viewAction by viewModel.events.collectAsStateWithLifecycle()

    when (val action = viewAction) {
        is ViewAction.FinishActivity -> {
            // The effect is keyed on the action, so finish runs once for that action rather than
            // on every recomposition.
            LaunchedEffect(action) {
                context.finish()
            }
        }

        is ViewAction.OpenDetailsScreen -> {
            LaunchedEffect(action) {
                context.startActivity(createScreenIntent(context, action.screen, navigator))
                // The event is cleared only after startActivity returns. An event left in place
                // would start a new effect and open the screen again whenever this composable
                // re-enters composition.
                viewModel.clearPendingEvent()
            }
        }

        ViewAction.None -> Unit
    }
}

private fun createScreenIntent(
    context: Context,
    screen: MyAiRecommendationsScreen,
    navigator: Navigator,
): Intent {
    // The when is exhaustive over the sealed type, so a new screen subtype fails to compile until
    // it gets a branch here; for example, OpenSessionDetails maps to createProgramIntent.
    return when (screen) {
        is MyAiRecommendationsScreen.OpenEventPersonDetails ->
            navigator.createPersonIntent(context, screen.eventPersonEntity)

        is MyAiRecommendationsScreen.OpenExhibitorDetails ->
            navigator.createExhibitorIntent(
                context = context,
                exhibitorId = screen.exhibitorId,
                exhibitorContext = screen.exhibitorContext,
                autoBookmarkAfterLoadingExhibitor = screen.autoBookmarkAfterLoad,
                redirectionSource = screen.redirectionSource
            )

        is MyAiRecommendationsScreen.OpenProductDetails ->
            navigator.createProductIntent(context, screen.productId, screen.contentContext)

        is MyAiRecommendationsScreen.OpenSessionDetails ->
            navigator.createProgramIntent(context, screen.sessionId, screen.sessionContext)
    }
}
