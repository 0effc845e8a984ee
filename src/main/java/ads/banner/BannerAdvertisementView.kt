/*
 * Draws a banner ad image that Coil loads asynchronously and fits to the full width. While the
 * image is empty, loading or loaded, the content is capped at a maximum width from resources, kept
 * at a 4:1 width-to-height ratio and made clickable. If loading fails, the content collapses to 1
 * dp high and is not clickable.
 */
package ads.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.image2.ImageSource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.dravono.apps.core.ui.R

/**
 * @param bannerAdvertImageUrl the image url that is displayed
 * @param onBannerAdvertClick on click callback that is called with the banner ad
 */
@Composable
fun BannerAdvertisementView(
    modifier: Modifier = Modifier,
    bannerAdvertImageUrl: String,
    onBannerAdvertClick: () -> Unit
) {
  SubcomposeAsyncImage(
      model = ImageSource.WithViewSize(bannerAdvertImageUrl),
      contentDescription = null,
      contentScale = ContentScale.FillWidth,
  ) {
    // Collecting the painter state recomposes this block each time loading changes state, which
    // switches between the two layouts below.
    val state by painter.state.collectAsState()
    // The caller's modifier comes first in both branches, ahead of this view's own size and click
    // modifiers.
    when (state) {
      is AsyncImagePainter.State.Empty,
      is AsyncImagePainter.State.Loading,
      is AsyncImagePainter.State.Success ->
          SubcomposeAsyncImageContent(
              modifier =
                  modifier
                      .widthIn(max = dimensionResource(R.dimen.banner_advert_max_width))
                      .fillMaxWidth()
                      .aspectRatio(4f)
                      .clickable(onClick = onBannerAdvertClick))
      // a failed image is collapsed to a minimal height
      is AsyncImagePainter.State.Error ->
          SubcomposeAsyncImageContent(modifier = modifier.height(1.dp))
    }
  }
}
