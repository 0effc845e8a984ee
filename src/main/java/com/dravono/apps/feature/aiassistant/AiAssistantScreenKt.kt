/*
 * Shows the AI assistant page in a cached WebView whose URL comes from the view model's state, and
 * turns view-model actions into activity navigation. AiAssistantScreen creates the view model from
 * the page URL, sends back presses to close(), and opens redirected links through a LinkNavigator
 * taken from the application's Hilt entry point. AiAssistantNavigation watches uiState:
 * OpenWebView starts WebViewActivity with the localized assistant title, CloseScreen finishes the
 * activity, and both call viewModel.open() after acting.
 */
package com.dravono.apps.feature.aiassistant

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.WebViewParams as LinkLaunchParams
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.web.composable.WebViewUrlLoader
import com.dravono.apps.core.ui.web.rememberWebViewState
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import dagger.hilt.android.EntryPointAccessors

@Composable
internal fun AiAssistantScreen(
    pageUrl: String,
    viewModel: AiAssistantViewModel = hiltViewModel<AiAssistantViewModel, AiAssistantViewModel.AiAssistantViewModelFactory>(
        creationCallback = { factory -> factory.create(AiAssistantInitData(pageUrl = pageUrl)) }
    )
) {
    
    val webViewState = rememberWebViewState()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Passing true means every back press is handled here, so the system default back action never
    // runs and close() decides the outcome.
    BackHandler(true) {
        viewModel.close()
    }
    
    AiAssistantNavigation(viewModel = viewModel)
    
    val activity = LocalActivity.current
    // remember looks up the navigator once and reuses it on recomposition; requireNotNull throws
    // if there is no hosting activity.
    val assistantUtils: LinkNavigator = remember {
        EntryPointAccessors.fromApplication(requireNotNull(activity).applicationContext, AssistantProvider::class.java)
            .assistantUtils
    }
    Box {
        AiAssistantCacheableWebViewComponent(
            url = state.url,
            webViewState = webViewState,
            onRedirectUrl = {
                openUrl(assistantUtils, activity, it)
            }
        )

        // The loader and the component above share one webViewState and the same state.url.
        WebViewUrlLoader(
            url = state.url,
            webViewState = webViewState
        )
    }
}

private fun openUrl(
    assistantUtils: LinkNavigator,
    activity: Activity?,
    externalLink: String
) {
    // Redirected links take their title from the page itself, while the OpenWebView action uses a
    // fixed custom title.
    assistantUtils.openLinkInActivity(
        activity = requireNotNull(activity),
        url = externalLink,
        params = LinkLaunchParams(
            titleMode = WebViewTitleSource.FromPage
        )
    )
}

@Composable
internal fun AiAssistantNavigation(
    viewModel: AiAssistantViewModel
) {
    val activity = requireNotNull(LocalActivity.current)
    val uiState by viewModel.uiState.collectAsState()
    
    when (val actionState = uiState) {
        is AssistantAction.OpenWebView -> LaunchedEffect(actionState) {
            val title = activity.resources.getString(ResourceIds.aiAssistantTitle)
            
            val intent = WebViewActivity.IntentFactory.createIntent(
                context = activity,
                url = actionState.url,
                uiParams = WebViewParams(titleSource = WebViewTitleSource.Custom(title))
            )
            activity.startActivity(intent)
            viewModel.open()
        }
        
        AssistantAction.CloseScreen -> LaunchedEffect(actionState) {
            activity.finish()
            viewModel.open()
        }
        
        AssistantAction.NoAction -> Unit
    }
}
