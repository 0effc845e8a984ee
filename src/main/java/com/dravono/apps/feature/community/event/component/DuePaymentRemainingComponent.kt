/*
 * Builds the due-payment screen: a Scaffold with a top bar and a snackbar host wraps content where
 * an icon, title and message form a packed vertical chain above two action buttons pinned to the
 * bottom. The chain is bounded by a barrier on the buttons' top edge, so the text block uses only
 * the space the buttons leave. Errors arrive as a nullable message, and SnackbarHandler shows each
 * one and then calls onSnackbarHidden so the caller can clear it. Button taps and back presses go
 * straight to the caller's lambdas.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored
import app.community.params.ExhibitorModelConverter
import app.insets.contentInsets
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import app.ui.model.AppTopBar
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Lays out the body with ConstraintLayout, and the caller's modifier supplies its size and
 * padding.
 */
@Composable
private fun DuePaymentContent(
    modifier: Modifier = Modifier,
    onPayNowClick: () -> Unit,
    onContactSupportClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (iconRef, titleRef, messageRef) = createRefs()
        val buttonsRef = createRef()
        // A horizontal anchor at the top edge of the buttons, used later as the chain's bottom
        // bound.
        val barrier = createTopBarrier(buttonsRef)

        ButtonsComponent(
            modifier = Modifier.constrainAs(buttonsRef, CenterConstraints),
            onPayNowClick = onPayNowClick,
            onContactSupportClick = onContactSupportClick
        )

        // Icon, title and message are stacked above the buttons
        val chain = createVerticalChain(iconRef, titleRef, messageRef, chainStyle = ChainStyle.Packed)
        // The padding comes after constrainAs, so the 16 gap below the icon is part of the bounds
        // the chain packs.
        Image(
            painterResource(id = ExhibitorModelConverter.paymentIcon),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(iconRef, ActionRowConstraints(titleRef))
                .padding(bottom = Spacing.space16)
        )
        TitleHeader(
            text = stringResource(ResourceIds.duePaymentHeaderTitle),
            modifier = Modifier.constrainAs(titleRef, BodyConstraints(iconRef, messageRef))
                .padding(bottom = Spacing.space8)
        )
        // The 32 bottom padding holds the message away from the barrier and so away from the
        // buttons.
        Message(
            text = stringResource(ResourceIds.duePaymentHeaderMessage),
            modifier = Modifier.constrainAs(messageRef, TitleConstraints(titleRef))
                .padding(bottom = Spacing.space32)
        )

        // Sets the chain's top to the parent and its bottom to the barrier, so packing gathers the
        // group within the space above the buttons.
        constrain(chain, BarrierConstraints(barrier))
    }
}

@Composable
fun DuePaymentRemainingComponent(
    errorMessage: String?,
    onPayNowClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onSnackbarHidden: () -> Unit,
    onBackPressed: () -> Unit
) {
    // remember keeps one host across recompositions, so a snackbar that is showing is not lost
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHandler(
        errorMessage = errorMessage,
        snackbarHostState = snackbarHostState,
        onSnackbarHidden = onSnackbarHidden
    )

    // The outer modifier applies only the status bar's top inset; the body then consumes the
    // content padding so nested inset handling does not add it again.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
        topBar = {
            AppTopBar(
                title = stringResource(ResourceIds.duePaymentToolbarTitle),
                subtitle = null,
                onBackPressed = onBackPressed
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(data) }
            )
        },
        contentWindowInsets = WindowInsets.contentInsets
    ) { padding ->
        DuePaymentContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .consumeWindowInsets(padding)
                .padding(Spacing.space16),
            onPayNowClick = onPayNowClick,
            onContactSupportClick = onContactSupportClick
        )
    }
}

/**
 * Shows errorMessage once for each distinct value: LaunchedEffect restarts only when its key
 * changes, so the same string needs a null in between to show again.
 */
@Composable
private fun SnackbarHandler(
    errorMessage: String?,
    snackbarHostState: SnackbarHostState,
    onSnackbarHidden: () -> Unit
) {
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            // showSnackbar suspends until the snackbar is dismissed or times out; if errorMessage
            // changes first, the coroutine is cancelled and onSnackbarHidden is skipped for the
            // old message.
            snackbarHostState.showSnackbar(errorMessage)
            onSnackbarHidden()
        }
    }
}

/**
 * Stacks full-width pay and contact-support buttons with an 8 gap between them; it is internal, so
 * it is visible across the module.
 */
@Composable
internal fun ButtonsComponent(
    modifier: Modifier = Modifier,
    onPayNowClick: () -> Unit,
    onContactSupportClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                ResourceIds.payNow
            ),
            onClick = onPayNowClick,
            size = ButtonSize.Medium
        )
        Spacer(
            modifier = Modifier.height(
                Spacing.space8
            )
        )
        GhostButtonColored(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                ResourceIds.contactSupport
            ),
            onClick = onContactSupportClick,
            size = ButtonSize.Medium
        )
    }
}

/**
 * Centered headline in the primary text color.
 */
@Composable
private fun TitleHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = DravonoTheme.colors.textPrimary,
        style = Typography.headline1,
        textAlign = TextAlign.Center
    )
}

/**
 * Centered body text in the secondary color, a step below the title.
 */
@Composable
private fun Message(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = DravonoTheme.colors.textSecondary,
        style = Typography.BodyStyles.bodyStyle,
        textAlign = TextAlign.Center
    )
}
