/*
 * Describes an uploaded file by URL, MIME type and name.
 */
package upload

data class UploadedFile(
    val fileUrl: String,
    val mimeType: String,
    val fileName: String
)
