package uploadinfo

import android.net.Uri

/** A file picked for upload: where it is read from, its name and MIME type, and whether it is on the device. */
data class UploadInfo(
    val uri: Uri,
    val fileName: String,
    val mimeType: String,
    val isLocal: Boolean,
) {
    /** An image file (the edit-profile screen's media field shows it as an image). */
    val isImage: Boolean get() = mimeType.startsWith("image/")
}
