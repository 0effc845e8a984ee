/*
 * Builds the Me screen by stacking a list of profile components, a fading shimmer placeholder, a
 * dialog layer and an exhibitor selector in one full-size Box, all driven by a single MeViewState.
 * Clicks from the list and the dialog go straight to the caller's onItemClicked as MeScreenAction
 * values. Exhibitor picker events are first wrapped in MeScreenAction.ExhibitorPicker. The shimmer
 * layer is composed only while state.isLoading is true or while it is fading out.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dravono.apps.android.ui.me.AppTheme
import com.dravono.apps.android.ui.me.MeViewState
import app.me.components.ExhibitorSelectionComponent
import app.me.components.MeScreenDialogComponent
import theme.DesignSystemTheme

@Composable
fun MeScreen(
    state: MeViewState,
    isUserLoggedIn: Boolean,
    userName: String?,
    onItemClicked: (MeScreenAction) -> Unit,
    onThemeSelected: (AppTheme) -> Unit = { /* No-op by default */ },
) {
    // Box draws its children in declaration order, so the loading layer covers the list, and the
    // dialog and exhibitor selector sit above both.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // toMeComponents runs each time MeScreen recomposes, so the list is always built from the
        // current state.
        MeComponentsView(
            meComponents = state.meScreenComponents.toMeComponents(),
            showPoweredBy = isUserLoggedIn,
            appVersion = userName,
            statusBarModeProvider = onThemeSelected,
            onItemClicked = onItemClicked,
        )
        MeScreenLoadingLayer(state.isLoading)
        MeScreenDialogComponent(
            state = state.meDialogState,
            onItemClicked = onItemClicked,
        )
        ExhibitorSelectionComponent(
            exhibitorSelectorState = state.exhibitorSelectorState,
            onAction = remember(onItemClicked) {
                { event: MeScreenExhibitorPickerEvent ->
                    onItemClicked(MeScreenAction.ExhibitorPicker(event))
                }
            },
        )
    }
}

@Composable
private fun MeScreenLoadingLayer(isLoading: Boolean) {
    // Content inside is composed only while visible or fading out, so the infinite transition
    // below stops once loading ends.
    AnimatedVisibility(
        visible = isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        val infiniteTransition = rememberInfiniteTransition("Shimmer")
        // Alpha runs from 0.1 to 0.5 in 800 ms, then back in another 800 ms, so one full cycle
        // takes 1600 ms. The first run starts after a 200 ms offset.
        val alpha by infiniteTransition.animateFloat(
            initialValue = 0.1f,
            targetValue = 0.5f,
            animationSpec = infiniteRepeatable(
                animation = tween(800),
                repeatMode = RepeatMode.Reverse,
                initialStartOffset = StartOffset(200),
            ),
            label = "Shimmer Alpha",
        )

        // The animated alpha is read here, so the shimmer color updates on every animation frame.
        MeScreenShimmerLoadingLayout(
            modifier = Modifier.padding(top = DesignSystemTheme.dimens.dimen32),
            shimmerColor = DesignSystemTheme.colors.textPrimary1.copy(alpha = alpha),
            meScreenComponents = shimmeringMeScreenComponents,
        )
    }
}
