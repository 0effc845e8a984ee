/*
 * Renders the content of a terms-acceptance dialog as Compose UI: a centered title, a scrollable
 * list of term items, and a row with a confirm button and a secondary button. UserTermsComponent
 * lays out Header and Body. Body reads the terms from UserTermsDialogState, reports each toggle
 * upward with the term id, and enables confirm only once every required term is accepted.
 * ConfirmUserTermButton also disables itself while submitButtonState is LOADING and shows a
 * spinner instead of its label. No state is held here, so a change only appears after the caller
 * supplies an updated UserTermsDialogState.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.button.ButtonSize
import app.button.GhostButtonColored
import app.community.LoadState
import app.community.UserTermsDialogState
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ReversedDirectionFlowRow

/**
 * Public entry point that passes every callback, text and the state unchanged to Body, adding only
 * the padding around the title and body.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserTermsComponent(
    userTermsState: UserTermsDialogState,
    onPrimaryButtonClick: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    onTermCheckedChange: (String, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Header(
            modifier =
                Modifier
                    .padding(top = Spacing.space40, bottom = Spacing.space16)
                    .fillMaxWidth()
        )
        Body(
            modifier =
                Modifier.padding(
                    start = Spacing.space32,
                    end = Spacing.space32,
                    bottom = Spacing.space40
                ),
            state = userTermsState,
            onPrimaryButtonClick = onPrimaryButtonClick,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            onTermCheckedChange = onTermCheckedChange
        )
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = ResourceIds.user_terms_title),
        modifier = modifier,
        textAlign = TextAlign.Center,
        color = DravonoTheme.colors.textPrimary,
        style = Typography.headline4,
    )
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
private fun Body(
    modifier: Modifier = Modifier,
    state: UserTermsDialogState,
    onPrimaryButtonClick: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    onTermCheckedChange: (String, Boolean) -> Unit,
) {
    // Only required terms are checked. With no required terms, all on an empty list returns true,
    // so confirm starts enabled. For example, required terms A (accepted) and B (not accepted)
    // give false until B is accepted.
    val allRequiredTermsAccepted =
        state.immutableUserTerms.filter { it.isRequired }.all { term -> term.isAccepted }
    Column(
        modifier = modifier
    ) {
        // Weight with fill set to false lets the list take only its content height but no more
        // than the space left in the Column, so a long list scrolls and the buttons below stay on
        // screen.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(state.immutableUserTerms) { term ->
                val enabled = !term.isRequired || state.enableRequiredItemsChange
                // The checked value comes from term.isAccepted rather than local state, so a tap
                // only shows once the caller updates the state in response to onTermCheckedChange.
                UserTermItemView(
                    term,
                    term.isAccepted,
                    enabled = enabled,
                    onItemCheck = {
                        onTermCheckedChange.invoke(term.id, it)
                    }
                )
            }
        }

        ReversedDirectionFlowRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.space16),
            horizontalArrangement = Arrangement.spacedBy(
                space = Spacing.space16,
                alignment = Alignment.Start
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.space8),
        ) {
            // The required-terms check is one input here. The loading state is combined with it
            // inside the button to decide whether it can be pressed.
            ConfirmUserTermButton(
                enabled = allRequiredTermsAccepted,
                loadState = state.submitButtonState,
                onClick = onPrimaryButtonClick,
                text = primaryButtonText,
            )

            GhostButtonColored(
                onClick = onSecondaryButtonClick,
                text = secondaryButtonText,
                size = ButtonSize.Medium,
            )
        }
    }
}

@Composable
private fun ConfirmUserTermButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    loadState: LoadState,
    onClick: () -> Unit,
    text: String,
) {
    // Only LOADING forces the button off. Any other LoadState leaves it to the enabled argument.
    val isLoading = loadState == LoadState.LOADING
    val enabledState = (enabled) && !isLoading
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabledState,
        shape = RoundedCornerShape(Spacing.space56 - Spacing.space4),
        colors =
        ButtonDefaults.buttonColors(
            containerColor = DravonoTheme.colors.secondary,
            // While loading the button is disabled, so this is the background that shows.
            disabledContainerColor = if (isLoading) colorResource(ColorPalette.button_loading_background) else DravonoTheme.colors.disabledContainer
        ),
        content = {
            Box {
                // While loading, the spinner replaces the label entirely, so the text and its
                // color play no part in that state.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier =
                        Modifier
                            .align(Alignment.Center)
                            .size(Spacing.space32)
                            .padding(Spacing.space2),
                        color = DravonoTheme.colors.secondary
                    )
                } else {
                    Text(
                        text = text,
                        modifier = Modifier.padding(Spacing.space2),
                        textAlign = TextAlign.Center,
                        color = getColorForContinueButton(enabled),
                        style = Typography.subtitle
                    )
                }
            }
        }
    )
}

/**
 * Picks the label color from the terms flag: onSecondary when required terms are all accepted,
 * otherwise the theme's disabled content color.
 */
@Composable
private fun getColorForContinueButton(enabled: Boolean): Color {
    return if (enabled) {
        DravonoTheme.colors.onSecondary
    } else {
        DravonoTheme.colors.disabledContent
    }
}
