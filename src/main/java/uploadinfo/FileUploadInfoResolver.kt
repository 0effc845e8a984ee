package uploadinfo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * Reads what an upload needs from a picked file's uri through the content resolver: its display
 * name and MIME type, and its bytes.
 */
class FileUploadInfoResolver(private val context: Context) {

    /** Null when the uri cannot be read. */
    fun resolve(uri: Uri): UploadInfo? {
        val resolver = context.contentResolver
        val isLocal = uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE
        val fileName = runCatching { displayName(resolver, uri) }.getOrNull()
            ?: uri.lastPathSegment
            ?: return null
        val mimeType = runCatching { resolver.getType(uri) }.getOrNull()
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            ?: DEFAULT_MIME_TYPE
        return UploadInfo(uri, fileName, mimeType, isLocal)
    }

    /** The file's content, or null when it cannot be opened. */
    fun readBytes(uri: Uri): ByteArray? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()

    private fun displayName(resolver: ContentResolver, uri: Uri): String? =
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    private companion object {
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
