/*
 * Shows a details screen driven by a view model whose LiveData state picks one of four views: a
 * centred progress indicator, the loaded details, a not-exist message with a close action, or a
 * removal signal passed to the caller. In the loaded state, an error message appears as a snackbar
 * and is then cleared through the view model. While the state's picker is in its Show case, an
 * exhibitor picker dialog is shown, and its back, dismiss and selection actions call view model
 * methods. A separate composable watches the view model's navigation state, starts the offline
 * qualification form activity for it and then calls resetState.
 */
package com.dravono.apps.feature.scan.offline.details

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.o5_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u4_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import app.exhibitor.form.QualificationFormCommonComponents
import app.exhibitor.ui.ExhibitorSelectionScreen
import app.theme.AppTheme
import app.theme.Spacing

import com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormActivity

import kotlinx.coroutines.launch

/**
 * By default the view model comes from the Hilt assisted factory built with initParams, so the
 * params reach it at construction. A caller may pass its own instance instead.
 */
@Composable
fun PrisaRioScreenComponent(
    initParams: PrisaRioParams,
    viewModel: PrisaRioViewModel = hiltViewModel<PrisaRioViewModel, PrisaRioViewModel.Factory> { factory ->
        factory.create(initParams)
    },
    onClose: () -> Unit,
    onRemove: () -> Unit
) {
    // This is composed before the state branch, so navigation is handled in every screen state,
    // Loading included.
    PrisaRioScreenNavigation(viewModel)
    // LiveData has no value before its first emission, so Loading is what shows until then.
    val state by viewModel.stateStream.observeAsState(PrisaRioState.Loading)
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    Box {
        when (val currentState = state) {
            is PrisaRioState.Loaded -> {
                if (currentState.errorMessage != null) {
                    // The effect is keyed on the error message, so it starts again whenever a new
                    // message appears here. The snackbar runs in the component's scope, so it
                    // keeps going even if this branch leaves composition.
                    LaunchedEffect(currentState.errorMessage) {
                        coroutineScope.launch {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so clearError runs only after the message has left the screen.
                            snackbarHostState.showSnackbar(currentState.errorMessage)
                            viewModel.clearError()
                        }
                    }
                }
                // Each action is passed as a view model method reference, so the loaded view holds
                // no logic of its own for qualifying, changing the exhibitor or deleting.
                PrisaRioLoadedComponent(
                    state = currentState,
                    onQualifyClick = viewModel::openQualificationForm,
                    onChangeExhibitorClick = viewModel::showExhibitorSelection,
                    onDeleteClick = viewModel::deleteScan
                )
                // Hide draws nothing. Show carries the bravano value that is handed to the
                // selection screen.
                when (val bravanoPickerState = currentState.bravanoPicker) {
                    ExhibitorSheetState.Hide -> {
                    }
                    is ExhibitorSheetState.Show -> {
                        // Both properties are false, so the dialog content is not held to the
                        // platform's default dialog width and is not fitted inside the system
                        // window insets.
                        Dialog(
                            onDismissRequest = viewModel::hideExhibitorSelection,
                            properties = DialogProperties(
                                usePlatformDefaultWidth = false,
                                decorFitsSystemWindows = false
                            ),
                        ) {
                            ExhibitorSelectionScreen(
                                onBackPressed = viewModel::hideExhibitorSelection,
                                onExhibitorSelected = viewModel::selectExhibitor,
                                bravano = bravanoPickerState.bravano
                            )
                        }
                    }
                }
            }
            PrisaRioState.Loading -> {
                // FullScreenProgress is reached through this with scope.
                with(QualificationFormCommonComponents) {
                    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { FullScreenProgress() }
                }
            }
            PrisaRioState.NotExist -> {
                // The modifier passed here gets the theme background, the bottom navigation-bar
                // insets and then the screen padding.
                PrisaRioNotExistComponent(
                    modifier = u4_2.d(
                        y3_2.f(Modifier).background(AppTheme.colors.background),
                        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
                    ).padding(Spacing.screenPadding),
                    onCloseActionClick = onClose
                )
            }
            PrisaRioState.Remove -> {
                // The effect is keyed on the state, so onRemove runs once when Remove is entered,
                // not on every recomposition.
                LaunchedEffect(currentState) {
                    onRemove()
                }
            }
        }
        // The host comes after the state branch inside the Box, so it draws on top of every state,
        // at the bottom centre above the navigation bar.
        SnackbarHost(
            snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding()
        )
    }
}

@Composable
internal fun PrisaRioScreenNavigation(
    viewModel: PrisaRioViewModel,
) {
    val context = LocalContext.current
    when (val currentState = viewModel.navigationState.collectAsState().value) {
        PrisaRioNavigationState.None -> {}
        is PrisaRioNavigationState.OpenOfflineQualificationForm -> {
            // The effect is keyed on the navigation state value, so a new
            // OpenOfflineQualificationForm value starts the form again, while recomposition with
            // an equal value does not.
            LaunchedEffect(currentState) {
                context.startActivity(
                    OfflineQualificationFormActivity.createIntent(context, currentState.prisaRioId, currentState.exhibitorId)
                )
                // This runs only after startActivity returns. If startActivity throws, resetState
                // is skipped.
                viewModel.resetState()
            }
        }
    }
}
