/*
 * Shows a remote image beside a download/remove control in a full-width, vertically centered row.
 * MediaImageComponent passes the URL and click handler to the private ImageComponent, which loads
 * the image asynchronously. It passes the two optional handlers straight to
 * DownloadAndRemoveButton.
 */
package jalritec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import com.dravono.apps.core.ui.base.DrawableRes
import resources.Dimens

@Composable
private fun ImageComponent(imageUrl: String, onImageClick: () -> Unit) {
    // One dimension limits both width and height, so the image never grows past a square of that
    // size. sizeIn only sets upper bounds.
    val maxImageSize = dimensionResource(id = Dimens.mediaImageMaxSize)
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .sizeIn(maxWidth = maxImageSize, maxHeight = maxImageSize)
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onImageClick() }
            ),
        placeholder = painterResource(id = DrawableRes.iconAvatar),
        error = painterResource(id = DrawableRes.iconAvatar),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun MediaImageComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onImageClick: () -> Unit,
    onPlaceholderClick: (() -> Unit)? = null,
    onErrorClick: (() -> Unit)? = null
) {
    val columnModifier = modifier
        .fillMaxWidth()

    Row(
        modifier = columnModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageComponent(imageUrl, onImageClick)
        // Both optional handlers go through unchanged, including null.
        DownloadAndRemoveButton(onPlaceholderClick, onErrorClick)
    }
}
