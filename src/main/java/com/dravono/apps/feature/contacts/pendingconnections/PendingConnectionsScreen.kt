package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.model.AppTopBar
import com.dravono.apps.core.ui.base.ResourceIds

// The pending connections screen as PendingConnectionsFragment calls it: written from its compiled
// form in PendingConnectionsScreenKt.kt (left out: Compose's R8 names), which it follows. A top bar
// with the title and back, and below it the shimmer while loading, the requests, or the empty view.
// The view model is asked of Hilt's factory with a creation callback, factory.create(eventId), as the
// compiled form does: the one the fragment made for its event, else one made for eventId.

@Composable
internal fun PendingConnectionsScreen(
    eventId: String,
    onBack: () -> Unit,
    viewModel: PendingConnectionsViewModel = hiltViewModel<PendingConnectionsViewModel, PendingConnectionsViewModel.Factory>(
        creationCallback = { factory -> factory.create(eventId) }
    ),
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(title = stringResource(ResourceIds.pendingConnectionsTitle), onBackPressed = onBack)
        },
    ) { innerPadding ->
        Surface(modifier = Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding)) {
            val state by viewModel.state.collectAsStateWithLifecycle()
            AnimatedContent(targetState = state, transitionSpec = { fadeIn() togetherWith fadeOut() }) { targetState ->
                if (targetState.isLoading) {
                    ShimmerPendingConnectionsComponent()
                } else if (targetState.people.isNotEmpty()) {
                    PendingConnectionsComponent(targetState.people) { id -> viewModel.onPersonClicked(id) }
                } else {
                    NoConnectionsComponent(Modifier.fillMaxSize())
                }
            }
        }
    }
}
