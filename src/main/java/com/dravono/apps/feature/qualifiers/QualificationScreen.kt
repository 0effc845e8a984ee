/*
 * Shows a qualification form whose Hilt-created view model drives both the screen content and
 * one-shot navigation. QualificationScreen passes picker results into the view model and calls
 * QualificationNavigation to act on the current FormEvent. It then renders the loading, error or
 * loaded layout from the FormState flow. Each navigation event runs inside a LaunchedEffect keyed
 * on that event, and resetEffect is called after acting on it. A loaded state that carries an
 * error message is shown as a snackbar, and resetDraft is called once the snackbar is dismissed.
 */
package com.dravono.apps.feature.qualifiers

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import app.navigation.destinations.EventSelectionDestinationDestination
import app.navigation.destinations.ExhibitorSelectionDestinationDestination
import app.exhibitor.form.QualificationFormCommonComponents
import app.exhibitor.form.ScoreNotesComponentCallbacks
import insets.scaffoldContentInsets
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import app.theme.Spacing
import app.theme.Typography
import app.ui.model.AppTopBar

@Composable
fun QualificationNavigation(
    navigator: DestinationsNavigator,
    viewModel: QualificationFormViewModel,
) {
    // LocalActivity is null when the composition is not hosted by an Activity, and requireNotNull
    // then throws; startActivity, setResult and finish below all need a real Activity.
    val context = requireNotNull(LocalActivity.current)

    // Events are collected as state, so an event stays current until resetEffect replaces it.
    // Without that reset, the same event would fire again whenever this composable re-enters
    // composition, for example on returning from the opened destination.
    when (val effect = viewModel.getEvents().collectAsState().value) {
        is FormEvent.OpenEventSelection -> {
            LaunchedEffect(effect) {
                // The event list is copied into an ArrayList to build the selection route.
                navigator.navigate(EventSelectionDestinationDestination.buildRoute(ArrayList(effect.events)))
                viewModel.resetEffect()
            }
        }

        is FormEvent.OpenExhibitorSelection -> {
            LaunchedEffect(effect) {
                // The same pattern as event selection, using effect.bravano as the route argument.
                navigator.navigate(ExhibitorSelectionDestinationDestination.buildRoute(ArrayList(effect.bravano)))
                viewModel.resetEffect()
            }
        }

        is FormEvent.OpenExhibitorStudio -> {
            LaunchedEffect(effect) {
                // Opens the URL in a separate web view Activity, which takes its title from the
                // loaded page.
                context.startActivity(
                    WebViewActivity.createIntent(
                        context = context,
                        url = effect.url,
                        uiParams = WebViewParams(
                            titleSource = WebViewTitleSource.FromPage,
                        ),
                    ),
                )
                viewModel.resetEffect()
            }
        }

        FormEvent.CloseWithSuccess -> {
            LaunchedEffect(effect) {
                // Returns RESULT_OK to whatever started this Activity and then finishes it. finish
                // only schedules teardown, so resetEffect still runs afterwards.
                context.setResult(Activity.RESULT_OK)
                context.finish()
                viewModel.resetEffect()
            }
        }

        FormEvent.None -> Unit
    }
}

@Composable
fun QualificationScreen(
    parameters: QualificationFormInitParams,
    onBackPressed: () -> Unit,
    navigator: DestinationsNavigator,
    exhibitorResultRecipient: ResultRecipient<ExhibitorSelectionDestinationDestination, String>,
    eventResultRecipient: ResultRecipient<EventSelectionDestinationDestination, String>,
    viewModel: QualificationFormViewModel = hiltViewModel<QualificationFormViewModel, QualificationFormViewModel.Factory> {
        // The parameters reach the view model only through this assisted factory at creation.
        // Later recompositions with different parameters reuse the existing view model.
        it.create(parameters)
    },
) {
    // Runs when the exhibitor picker returns a String result, which is forwarded to
    // selectExhibitor.
    exhibitorResultRecipient.onResult {
        viewModel.selectExhibitor(it)
    }

    eventResultRecipient.onResult {
        viewModel.selectEvent(it)
    }

    // Called on every composition. Its LaunchedEffect keys ensure each distinct event is acted on
    // once.
    QualificationNavigation(navigator, viewModel)

    val state = viewModel.getUiState().collectAsState().value
    // Remembered so that a snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    if (state is FormState.LoadedState && state.errorMessage != null) {
        // The key is the error message, so this runs once each time the error branch enters
        // composition and again whenever a different error arrives.
        LaunchedEffect(state.errorMessage) {
            // The snackbar is launched in the screen-level scope rather than in the effect itself.
            // If the error branch leaves composition, the effect is cancelled, but this job keeps
            // running. showSnackbar suspends until the snackbar is dismissed, so resetDraft runs
            // only after that.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(state.errorMessage)
                viewModel.resetDraft()
            }
        }
    }

    // Horizontal safe-drawing insets pad the whole scaffold, including the bars. The content area
    // gets its own insets through contentWindowInsets, which innerPadding then applies and
    // consumes.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            AppTopBar(
                title = stringResource(ResourceIds.qualificationTitle),
                navigationIcon = null,
                onBackPressed = { onBackPressed() },
                actions = {
                    if (state is FormState.LoadedState && state.resetButtonVisible) {
                        // The reset action appears only for a loaded state with resetButtonVisible
                        // set, and calls resetAnswers.
                        UnderlinedButtonCompose(
                            modifier = Modifier.padding(
                                horizontal = Spacing.space16,
                                vertical = Spacing.space8,
                            ),
                            text = stringResource(ResourceIds.reset),
                            buttonTextStyle = Typography.smallTitle,
                            onClickListener = viewModel::resetAnswers,
                        )
                    }
                },
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
        contentWindowInsets = WindowInsets.scaffoldContentInsets,
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding),
        ) {
            // Centers the progress and error layouts. The loaded layout sizes itself.
            Box(contentAlignment = Alignment.Center) {
                when (state) {
                    FormState.LoadingState -> with(QualificationFormCommonComponents) {
                        // with brings the shared form components into scope so that
                        // FullScreenProgress can be called as a member.
                        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { FullScreenProgress() }
                    }
                    is FormState.ErrorState -> with(QualificationFormCommonComponents) {
                        // The error view shows the state's message, and retry calls reload to
                        // fetch the form again.
                        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { FullScreenError(
                            message = state.message,
                            onRetryClick = viewModel::reload,
                        ) }
                    }

                    is FormState.LoadedState -> LoadedStateQualification(
                        state = state,
                        onMultiSelectChecked = viewModel::setOptionChecked,
                        onSingleOptionSelect = viewModel::clearOption,
                        onTextChange = viewModel::updateTextAnswer,
                        onSaveFormPressed = viewModel::onSaveForm,
                        onExhibitorChangePressed = viewModel::emitConnections,
                        onEventChangePressed = viewModel::emitEventList,
                        onCreateFormClick = viewModel::onCreateForm,
                        scoreNotesComponentCallbacks = ScoreNotesComponentCallbacks(
                            onRatingChanged = viewModel::updateRating,
                            onNotesChanged = viewModel::updateNotes,
                        ),
                    )
                }
            }
        }
    }
}
