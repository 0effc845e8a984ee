/*
 * Draws a full-screen error state for a web page that failed to load: an image, a title, a
 * message, error details and a refresh button. PageLoadErrorComponent places the four content
 * pieces in a packed vertical chain, and the button is pinned to the bottom of the screen. The
 * chain is bounded by the top of the screen and a barrier above the button. Only ErrorDetails
 * depends on the WebViewError, which it turns into text through getErrorText. Button clicks go
 * straight to onActionClick.
 */
package com.dravono.apps.core.ui.web.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import app.button.ButtonSize
import app.button.OutlinedButton

import com.dravono.apps.core.ui.DimenIds
import com.dravono.apps.core.ui.DrawableIds
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.web.WebViewError

import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun PageLoadErrorComponent(
    pageLoadError: WebViewError,
    onActionClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(Spacing.screenPadding)
    ) {
        val (image, title, message) = createRefs()
        val details = createRef()
        val actionButton = createRef()

        // The content chain ends above the refresh button.
        val actionButtonTop = createTopBarrier(actionButton)
        // Packed style keeps the four items together as one block. The block's outer ends are set
        // later in constrain(contentChain), so it is centered between the top of the screen and
        // the button.
        val contentChain = createVerticalChain(image, title, message, details, chainStyle = ChainStyle.Packed)

        ErrorImage(
            Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The margin keeps imageSpacing between the image and the title even though
                    // both belong to the packed chain.
                    bottom.linkTo(title.top, margin = Spacing.imageSpacing)
                    // fillToConstraints gives the image only the height left between its links,
                    // never more than the heightIn cap below, so the image is the element that
                    // shrinks when space runs short.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .heightIn(max = dimensionResource(DimenIds.ERROR_IMAGE_MAX_HEIGHT))
        )
        ErrorTitle(
            Modifier
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(message.top)
                }
                .fillMaxWidth()
                .padding(bottom = Spacing.contentSpacing)
        )
        ErrorMessage(
            Modifier
                .constrainAs(message) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(details.top)
                }
                .padding(bottom = Spacing.contentSpacing)
        )
        // The details get no bottom link here; their bottom is the end of the chain, which comes
        // from the chain constraint.
        ErrorDetails(
            pageLoadError,
            Modifier
                .constrainAs(details) {
                    top.linkTo(message.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .alpha(0.5F)
                .padding(bottom = Spacing.contentSpacing)
        )
        // The button has no top link, so its own height decides where the barrier, and therefore
        // the bottom of the content chain, sits.
        RefreshButton(
            onActionClick,
            Modifier
                .constrainAs(actionButton) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
        )

        // This must link to actionButtonTop rather than parent.bottom, or the content could be
        // laid out behind the button.
        constrain(contentChain) {
            top.linkTo(parent.top)
            bottom.linkTo(actionButtonTop)
        }
    }
}

@Composable
private fun ErrorTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = "${stringResource(ResourceIds.ERROR_TITLE_START)} ${stringResource(ResourceIds.ERROR_TITLE_END)}",
        textAlign = TextAlign.Center,
        color = AppTheme.colors.textPrimary,
        style = Typography.headline1
    )
}

@Composable
private fun ErrorMessage(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(ResourceIds.ERROR_MESSAGE),
        textAlign = TextAlign.Center,
        color = AppTheme.colors.textSecondary,
        style = Typography.BodyStyles.bodyStyle
    )
}

@Composable
private fun ErrorDetails(
    pageLoadError: WebViewError,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = getErrorText(pageLoadError),
        textAlign = TextAlign.Center,
        color = AppTheme.colors.textSecondary,
        style = Typography.CaptionStyles.caption
    )
}

@Composable
private fun ErrorImage(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(DrawableIds.PAGE_LOAD_ERROR_IMAGE),
        contentDescription = null
    )
}

@Composable
private fun RefreshButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(ResourceIds.REFRESH_MESSAGE),
        size = ButtonSize.Medium
    )
}

@Composable
private fun getErrorText(pageLoadError: WebViewError): String = when(pageLoadError) {
    WebViewError.NoNetworkConnection ->
        stringResource(ResourceIds.ERROR_MESSAGE)
    is WebViewError.WebResource -> "WEB: ${pageLoadError.code} - ${pageLoadError.description}"
    is WebViewError.Http -> "HTTP: ${pageLoadError.code}"
}
