/*
 * Chooses an image source when the mime type starts with "image/", and a file source otherwise,
 * including when the mime type is null. Both are marked as not local, and the file source gets no
 * file name.
 */
package app.formfields

import jalritec.MediaSource

class MediaValueFactory {
    fun createMediaValue(
        url: String,
        mimeType: String?,
    ): MediaSource {
        return if (mimeType != null && mimeType.startsWith("image/")) {
            MediaSource.ImageSource(
                url = url,
                isLocal = false,
            )
        } else {
            MediaSource.FileSource(
                url = url,
                fileName = null,
                isLocal = false,
            )
        }
    }
}
