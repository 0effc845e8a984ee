/*
 * Renders a full-screen explanation of a permission: an illustration, plus a title and message
 * taken from a PermissionUIModel, above a primary and a secondary button. A ConstraintLayout packs
 * the three content items into one vertical chain. The bottom of that chain is tied to a barrier
 * on the top edge of the button column, which is pinned to the bottom of the screen. The view
 * holds no state, and each button only forwards its click to the callback the caller passed in.
 */
package com.dravono.apps.core.ui.permissionrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import app.permission.PermissionUIModel
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import java.util.Locale

@Composable
fun PermissionInfoDialogView(
    permissionUiModel: PermissionUIModel,
    onNextButtonClick: () -> Unit,
    onMaybeLaterButtonClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(Spacing.space16)
    ) {
        val (permissionIllustration, title, message) = createRefs()
        // The button column gets its own reference so that a barrier and its own constraints can
        // both point at it.
        val buttons = createRef()
        // The illustration, title and message are packed above the buttons
        val buttonsTop = createTopBarrier(buttons)
        val contentChain = createVerticalChain(
            permissionIllustration,
            title,
            message,
            chainStyle = ChainStyle.Packed
        )
        Image(
            painter = painterResource(id = ImageResources.permissionIllustration),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(permissionIllustration) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(title.top, margin = Spacing.space16)
                    // fillToConstraints sizes the image from its top and bottom links instead of
                    // its own height, so it takes the height the chain leaves after the title and
                    // message.
                    height = Dimension.fillToConstraints
                }
                .padding(bottom = Spacing.space16)
        )
        TitleHeader(
            text = permissionUiModel.title,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(permissionIllustration.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(message.top)
                }
                .padding(bottom = Spacing.space8)
        )
        Message(
            text = permissionUiModel.message,
            modifier = Modifier
                .constrainAs(message) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(bottom = Spacing.space32)
        )
        // Constraining the chain as a whole bounds the packed group between the parent top and the
        // buttons barrier.
        constrain(contentChain) {
            top.linkTo(parent.top)
            bottom.linkTo(buttonsTop)
        }
        // The column is linked only horizontally and to the parent bottom, so its height comes
        // from the two buttons, and that height places the barrier.
        Column(
            modifier = Modifier.constrainAs(buttons) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FilledButton(
                modifier = Modifier
                    .padding(bottom = Spacing.space8)
                    .fillMaxWidth(),
                onClick = onNextButtonClick,
                text = stringResource(id = ResourceIds.nextButtonLabel),
                size = ButtonSize.Medium
            )
            // The label is lowercased with the default locale and then its first character is
            // titlecased, so a resource stored as "MAYBE LATER" shows as "Maybe later".
            GhostButtonColored(
                modifier = Modifier.fillMaxWidth(),
                onClick = onMaybeLaterButtonClick,
                text = stringResource(
                    id = ResourceIds.maybeLaterLabel,
                ).lowercase(Locale.getDefault())
                    .replaceFirstChar(Char::titlecaseChar),
                size = ButtonSize.Medium
            )
        }
    }
}

/**
 * Centred body text in the secondary text colour; the caller supplies constraints and padding
 * through the modifier.
 */
@Composable
private fun Message(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = AppTheme.colors.textSecondary,
        style = Typography.largeTitle,
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}

/**
 * Laid out like Message, but uses the primary text colour and the headline1 style for the title.
 */
@Composable
private fun TitleHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = AppTheme.colors.textPrimary,
        style = Typography.headline1,
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}
