/*
 * Shows a custom field's title above a body chosen by the kind of media source. Files show a name,
 * images show the picture, and a null source leaves the body empty. Each callback is handed the
 * source's URL.
 */
package jalritec

import androidx.compose.runtime.Composable

@Composable
fun CustomFieldMediaView(
    title: String,
    source: MediaSource?,
    onImageClick: (String?) -> Unit,
    onDownloadClick: (String?) -> Unit
) {
    CustomFieldTitleWithContent(
        title = title,
        content = { MediaFieldContent(source, onImageClick, onDownloadClick) }
    )
}

@Composable
private fun MediaFieldContent(
    source: MediaSource?,
    onImageClick: (String?) -> Unit,
    onDownloadClick: (String?) -> Unit
) {
    when (source) {
        is MediaSource.FileSource -> {
            // Files only offer a download action, and only when they are not stored locally.
            MediaFileComponent(
                fileName = source.fileName ?: source.url,
                onDownloadClick = if (!source.isLocal) {
                    { source.url.let(onDownloadClick) }
                } else {
                    null
                }
            )
        }

        is MediaSource.ImageSource -> {
            // For images, tapping the picture always calls onImageClick, but the placeholder
            // triggers a download only for non-local sources; local images pass null.
            MediaImageComponent(
                imageUrl = source.url,
                onImageClick = { source.url.let(onImageClick) },
                onPlaceholderClick = if (!source.isLocal) {
                    { source.url.let(onDownloadClick) }
                } else {
                    null
                }
            )
        }

        // A null source draws nothing under the title.
        null -> {
        }
    }
}
