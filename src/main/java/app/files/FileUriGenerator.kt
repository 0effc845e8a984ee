/*
 * Builds a FileProvider content uri whose authority is the application id plus ".fileprovider",
 * e.g. "app.id" gives "app.id.fileprovider".
 */
package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.config2.Config as AppConfig
import java.io.File

/**
 * Generates uri to the given file.
 */
class FileUriGenerator(private val applicationConfig: AppConfig) {

    fun generateUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared for the app, and the file must lie in
        // its configured paths, else getUriForFile throws.
        return FileProvider.getUriForFile(context, applicationConfig.applicationId + FILE_PROVIDER_SUFFIX, file)
    }

    companion object {
        private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
    }
}
