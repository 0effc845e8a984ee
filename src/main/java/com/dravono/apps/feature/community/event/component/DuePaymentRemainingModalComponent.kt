/*
 * Shows a payment-due prompt as a bottom sheet that starts expanded, with a title, a message and
 * two full-width buttons for paying now or continuing as a guest. The sheet state is shared by the
 * scaffold and an observer that watches the sheet's current value. When that value becomes Hidden,
 * the observer calls onDismiss through ModalSheetStateCollector. When it becomes
 * PartiallyExpanded, the collector asks the sheet to partially expand.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.flow.distinctUntilChanged
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored as GhostButton
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography as SwapcardTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DuePaymentRemainingModalComponent(
    onDismiss: () -> Unit,
    onPayNowClick: () -> Unit,
    onContinueAsGuestClick: () -> Unit
) {
    // With skipHiddenState set to false the sheet can reach Hidden, and Hidden is the only value
    // that leads to onDismiss.
    val expandedState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
        skipHiddenState = false
    )
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = expandedState)

    // This must be the same SheetState that the scaffold uses. The observer's effect is keyed on
    // it, so a new state object would restart collection.
    BottomSheetOnCloseObserver(expandedState, onDismiss)

    val sheetContainerColor = DravonoTheme.colors.surface
    val containerColor = DravonoTheme.colors.onSurface

    // The empty sheetDragHandle lambda draws nothing above the sheet content.
    BottomSheetScaffold(
        sheetContent = {
            DuePaymentRemainingModal(
                Modifier.align(Alignment.CenterHorizontally),
                onPayNowClick,
                onContinueAsGuestClick
            )
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetContainerColor = sheetContainerColor,
        sheetDragHandle = { },
        containerColor = containerColor
    ) {
        // The body holds a full-size empty Box only while the sheet is not Hidden.
        if (expandedState.currentValue != SheetValue.Hidden) {
            Box(Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun DuePaymentRemainingModal(
    modifier: Modifier = Modifier,
    onPayNowClick: () -> Unit,
    onContinueAsGuestClick: () -> Unit
) {
    // Vertical scrolling keeps the title, the message and both buttons reachable when the sheet is
    // taller than the space it has.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is limited to one line and cut with an ellipsis, while the message below is
        // centered and may wrap.
        Text(
            text = stringResource(ResourceIds.duePaymentRemainingTitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SwapcardTypography.titleLarge
        )

        Spacer(Modifier.height(Spacing.titleSpacing))

        Text(
            text = stringResource(ResourceIds.duePaymentRemainingMessage),
            textAlign = TextAlign.Center,
            style = SwapcardTypography.Body.medium
        )

        Spacer(Modifier.height(Spacing.contentPadding))

        FilledButton(
            Modifier.fillMaxWidth(),
            onPayNowClick,
            stringResource(ResourceIds.payNow),
            size = ButtonSize.Large
        )

        Spacer(Modifier.height(Spacing.buttonSpacing))

        GhostButton(
            Modifier.fillMaxWidth(),
            onContinueAsGuestClick,
            stringResource(ResourceIds.continueAsGuest),
            size = ButtonSize.Large
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetOnCloseObserver(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // Holding onDismiss in an updated State lets the long-running effect call the latest callback
    // without restarting when the caller passes a new lambda.
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    LaunchedEffect(sheetState) {
        // Emits the sheet's current value and then each change. distinctUntilChanged drops
        // repeats, so onDismiss runs once each time the sheet moves into Hidden.
        snapshotFlow { sheetState.currentValue }
            .distinctUntilChanged()
            .collect(ModalSheetStateCollector(sheetState, currentOnDismiss))
    }
}
