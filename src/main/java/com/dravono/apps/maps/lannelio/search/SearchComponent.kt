/*
 * Draws the search screen from the view model's state. The top bar edits the query. The result
 * list forwards taps on exhibitors, booths and categories to the view model. When a selection sets
 * an action in the state, its filter is handed to redirect. A system back press calls closeScreen,
 * and so does the close callback given to the top bar.
 */
package com.dravono.apps.maps.lannelio.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import insets.scaffoldContentInsets

@Composable
internal fun SearchComponent(
    redirect: (SearchFilter) -> Unit,
    closeScreen: () -> Unit,
    viewModel: SearchViewModel = hiltViewModelScoped()
) {
    val state by viewModel.uiState.collectAsState()
    // LaunchedEffect is keyed on the action, so redirect runs once for each distinct action.
    // Recompositions that keep the same action do not call it again.
    state.action?.let { action ->
        LaunchedEffect(action) { redirect(action.filter) }
    }
    BackHandler(onBack = closeScreen)
    // Horizontal safe-drawing insets are applied to the Scaffold itself, and the remaining insets
    // come through contentWindowInsets. The Column consumes innerPadding so its children don't
    // apply the same insets a second time.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            SearchTopAppBar(state.query, viewModel::onQueryChanged, closeScreen)
        },
        contentWindowInsets = WindowInsets.scaffoldContentInsets,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding)
                .fillMaxSize(),
        ) {
            // Each selection callback passes only an id. The view model resolves the id and turns
            // it into the action observed above.
            SearchResult(
                state = state.listState,
                onExhibitorSelected = viewModel::onExhibitorSelected,
                onBoothSelected = viewModel::onBoothSelected,
                onCategorySelected = viewModel::onCategorySelected,
            )
        }
    }
}
