/*
 * Renders an offline qualification form and carries out the navigation its view model asks for.
 * The screen collects `uiState` and shows one of four states inside a `Scaffold`: the loaded form,
 * a progress indicator, an error with retry, or a component for a scan that does not exist. A
 * separate composable collects `submitState`. On success it finishes the activity with
 * `RESULT_OK`; on an exhibitor request it opens the selection destination. The chosen exhibitor
 * comes back through the result recipient into `selectExhibitor`. Errors in the loaded state
 * appear as a snackbar, and `clearError` is called once the snackbar is gone.
 */
package com.dravono.apps.feature.scan.offline.qualification

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.feature.scan.offline.details.PrisaRioNotExistComponent
import app.eldalor.destinations.OfflineExhibitorSelectionDestination
import app.exhibitor.form.QualificationFormCommonComponents
import app.exhibitor.form.ScoreNotesComponentCallbacks
import insets.scaffoldContentInsets
import kotlinx.coroutines.launch
import app.theme.Spacing
import app.theme.Typography
import app.ui.model.AppTopBar

/**
 * The default view model comes from a Hilt assisted factory, so `parameters` reach it only through
 * `factory.create`.
 */
@Composable
internal fun OfflineQualificationScreen(
    parameters: OfflineFormInitParams,
    onBackPressed: () -> Unit,
    navigator: DestinationsNavigator,
    exhibitorResultRecipient: ResultRecipient<OfflineExhibitorSelectionDestination, String>,
    viewModel: OfflineQualificationFormViewModel =
        hiltViewModel<OfflineQualificationFormViewModel, OfflineQualificationFormViewModel.Factory>(
            creationCallback = { factory -> factory.create(parameters) },
        ),
) {
    // The selection destination returns a `String`, which is passed as is to `selectExhibitor`.
    exhibitorResultRecipient.onResult { value -> viewModel.selectExhibitor(value) }
    // This is called on every composition, so navigation effects stay active for as long as the
    // screen is shown.
    OfflineQualificationNavigation(navigator, viewModel)

    // Reading `.value` here makes the whole screen recompose on each new `uiState` emission.
    val state = viewModel.uiState.collectAsState().value

    // Wrapping it in `remember` keeps the same host and its snackbar queue across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // Only `LoadedState` carries `errorMessage`, so the other states never show a snackbar.
    if (state is QualificationUiState.LoadedState && state.errorMessage != null) {
        // The key is the error message, so this effect starts again whenever errorMessage
        // changes to another non-null value, even while one is still shown.
        LaunchedEffect(state.errorMessage) {
            // The job runs in the remembered composition scope, not the effect's own scope. If the
            // key changes, the effect is cancelled, but a snackbar already launched keeps showing
            // and still reaches `clearError`.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(state.errorMessage)
                // `showSnackbar` suspends until the snackbar is dismissed or times out. The error
                // is therefore cleared only after it has been seen.
                viewModel.clearError()
            }
        }
    }

    // The `Scaffold` pads the horizontal safe-drawing insets itself. Its content insets come from
    // `scaffoldContentInsets`, and `consumeWindowInsets` below stops children from applying that
    // padding again.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            TopAppBar(
                state = state,
                onBackPressed = onBackPressed,
                onResetReference = viewModel::resetRatingAndNotes,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.scaffoldContentInsets,
    ) { padding ->
        Surface(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .consumeWindowInsets(padding),
        ) {
            Box {
                // The `when` covers all four states the screen knows, and each branch fills the
                // same `Box`.
                when (state) {
                    is QualificationUiState.LoadedState ->
                        OfflineLoadedStateQualification(
                            state = state,
                            onMultiSelectChecked = viewModel::selectOption,
                            onSingleOptionSelect = viewModel::deselectOption,
                            onTextChange = viewModel::updateAnswerText,
                            onSaveFormPressed = viewModel::saveForm,
                            onExhibitorChangePressed = viewModel::updateExhibitorList,
                            scoreNotesComponentCallbacks =
                                ScoreNotesComponentCallbacks(
                                    onRatingChanged = viewModel::updateRating,
                                    onNotesChanged = viewModel::updateNotes,
                                ),
                        )

                    // `FullScreenProgress` is called inside `with`, which puts
                    // `QualificationFormCommonComponents` in scope as the receiver.
                    QualificationUiState.LoadingState ->
                        with(QualificationFormCommonComponents) {
                            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { FullScreenProgress() }
                        }

                    is QualificationUiState.ErrorState ->
                        with(QualificationFormCommonComponents) {
                            // The retry button calls `retryLoad` on the view model.
                            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { FullScreenError(
                                message = state.message,
                                onRetryClick = viewModel::retryLoad,
                            ) }
                        }

                    // Closing this component uses the same callback as the top bar's back action.
                    QualificationUiState.ScanNotExistState -> PrisaRioNotExistComponent(onCloseActionClick = onBackPressed)
                }
            }
        }
    }
}

@Composable
fun OfflineQualificationNavigation(
    navigator: DestinationsNavigator,
    viewModel: OfflineQualificationFormViewModel,
) {
    // `requireNotNull` throws if the composition is not hosted in an `Activity`, since setting a
    // result needs one.
    val activity = requireNotNull(LocalActivity.current)
    // Each `LaunchedEffect` is keyed on the result value, so it runs once for each distinct value.
    // Afterwards it calls `resetSubmitState`.
    when (val navigationState = viewModel.submitState.collectAsState().value) {
        QualificationResult.CloseWithSuccessResult -> {
            LaunchedEffect(navigationState) {
                // The result must be set before `finish` so the calling activity receives
                // `RESULT_OK`.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                viewModel.resetSubmitState()
            }
        }

        is QualificationResult.OpenExhibitorSelection -> {
            LaunchedEffect(navigationState) {
                // The destination takes an ArrayList, so the bravano are copied into a new one
                // here.
                navigator.navigate(
                    OfflineExhibitorSelectionDestination(ArrayList(navigationState.bravano)),
                )
                viewModel.resetSubmitState()
            }
        }

        // Nothing happens when there is no pending result.
        QualificationResult.NoneResult -> Unit
    }
}

/**
 * The reset action appears only when the state is loaded and `resetButtonVisible` is true. In the
 * screen, the reset callback is `resetRatingAndNotes`.
 */
@Composable
private fun TopAppBar(
    state: QualificationUiState,
    onBackPressed: () -> Unit,
    onResetReference: () -> Unit,
) {
    AppTopBar(
        title = stringResource(ResourceIds.qualificationTitle),
        subtitle = null,
        onBackPressed = onBackPressed,
        actions = {
            if (state is QualificationUiState.LoadedState && state.resetButtonVisible) {
                ResetButton(onReset = onResetReference)
            }
        },
    )
}

/**
 * This is an underlined text button with medium horizontal and small vertical padding, using the
 * overline text style.
 */
@Composable
private fun ResetButton(onReset: () -> Unit) {
    UnderlinedButtonCompose(
        modifier =
            Modifier
                .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        text = stringResource(ResourceIds.reset),
        buttonTextStyle = Typography.overline,
        onClickListener = onReset,
    )
}
