/*
 * Lays out an error screen in a ConstraintLayout, with an action button pinned to the bottom and a
 * packed vertical chain of image, title and message centred in the space between the parent top
 * and the button. The image height comes from its constraints, so the image is the element that
 * gives way when the text is long or the space is short. The private helpers fix each element's
 * padding, colour, typography and button size.
 */
package com.dravono.apps.core.ui.compose.components.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.button.ButtonSize
import app.button.FilledButton
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Suppresses the long-parameter-list warning raised by the six parameters.
 */
@Suppress("LongParameterList")
@Composable
public fun ErrorViewWithResizableImage(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    actionButtonTextTitle: String,
    @DrawableRes imageDrawableRes: Int,
    onActionButtonClick: () -> Unit,
) {
    // The caller's modifier sets the bounds that the chain and the button share.
    ConstraintLayout(modifier = modifier) {
        val (titleRef, messageRef) = createRefs()
        val buttonRef = createRef()
        // Image, title and message are kept above the action button
        val buttonTopBarrier = createTopBarrier(buttonRef)
        ActionButton(
            modifier = Modifier.constrainAs(buttonRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            text = actionButtonTextTitle,
            onClick = onActionButtonClick,
        )
        val imageRef = createRef()
        // A packed chain keeps image, title and message together as one group, centred between the
        // chain ends set in the constrain block at the bottom.
        val contentChain = createVerticalChain(imageRef, titleRef, messageRef, chainStyle = ChainStyle.Packed)
        ErrorImage(
            imageDrawableRes = imageDrawableRes,
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(titleRef.top, margin = Spacing.space16)
                // The image takes only the height left by the other content
                height = Dimension.fillToConstraints
            },
        )
        TitleText(
            title = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(imageRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking the title's bottom to the message's top continues the chain; the message
                // needs no bottom link because the chain's end is set separately.
                bottom.linkTo(messageRef.top)
            },
        )
        MessageText(
            message = message,
            modifier = Modifier.constrainAs(messageRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
        // Attaching the chain to the parent top and to the button's barrier centres the group
        // vertically in the area above the button.
        constrain(contentChain) {
            top.linkTo(parent.top)
            bottom.linkTo(buttonTopBarrier)
        }
    }
}

@Composable
private fun ErrorImage(@DrawableRes imageDrawableRes: Int, modifier: Modifier) {
    Image(
        painter = painterResource(imageDrawableRes),
        contentDescription = null,
        modifier = modifier
            .padding(bottom = Spacing.space16)
    )
}

@Composable
private fun TitleText(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier
            .padding(bottom = Spacing.space8),
        color = AppTheme.colors.textPrimary,
        style = Typography.headline1,
        textAlign = TextAlign.Center,
    )
}

/**
 * The message's 32 bottom padding is the gap between the content group and the button, since the
 * chain ends right at the barrier.
 */
@Composable
private fun MessageText(message: String, modifier: Modifier) {
    Text(
        text = message,
        modifier = modifier
            .padding(bottom = Spacing.space32),
        color = AppTheme.colors.textSecondary,
        style = Typography.largeTitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The button always uses the medium size, whatever the screen.
    FilledButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        size = ButtonSize.Medium,
    )
}
