package ui.images.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import app.image2.ImageSource

@Suppress("ktlint:standard:function-naming")
@Composable
fun OptimizedAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    error: Painter? = null,
    placeholder: Painter? = null,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Wrapping the URL in ImageSource.WithViewSize lets ImageOpsInterceptor, when registered on the
    // loader, rewrite it with size and headers. A bare String would skip that step.
    AsyncImage(
        model = ImageSource.WithViewSize(imageUrl),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
    )
}
