/*
 * Creates a temporary file on disk, then turns it into a FileProvider content uri, so the uri
 * always refers to an existing file.
 */
package app.files

import android.content.Context
import android.net.Uri
import app.storage.TmpFileManager
import java.io.IOException

/**
 * Creates a temporary file and returns its content uri.
 */
class TempFileUriFactory(
    private val fileProviderUriGenerator: FileUriGenerator,
    private val tmpFileManager: TmpFileManager,
) {

    @Throws(IOException::class)
    fun createFileUri(context: Context, fileNameSuffix: String): Uri {
        // An IOException here propagates before any uri is generated.
        val attachmentFile = tmpFileManager.createTempFile(fileNameSuffix)

        return fileProviderUriGenerator.generateUri(context, attachmentFile)
    }
}
