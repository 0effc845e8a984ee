package avatar

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.feature.chat.video.initialsOf
import ui.images.coil.OptimizedAsyncImage

// Design system avatar, written from its callers (the attendance feedback sheet, the common
// connections row): a round picture of the given size, the name's initials under it (shown while
// there is no picture).

/** A person's round picture, [size] a dimension resource; the initials of [name] without one. */
@Composable
fun Avatar(modifier: Modifier = Modifier, name: String, imageUrl: String?, @DimenRes size: Int) {
    AvatarWithText(
        backgroundDimensionResource = size,
        userName = initialsOf(name),
        photoUrl = imageUrl,
        modifier = modifier,
    )
}

/** A round badge of the given size showing [userName] as text, under [photoUrl]'s picture when there is one. */
@Composable
fun AvatarWithText(
    @DimenRes backgroundDimensionResource: Int,
    userName: String,
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(dimensionResource(backgroundDimensionResource))
            .clip(CircleShape)
            .background(AppTheme.colors.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = userName, style = Typography.caption, color = AppTheme.colors.onSurfaceVariant)
        if (!photoUrl.isNullOrBlank()) {
            OptimizedAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = photoUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
