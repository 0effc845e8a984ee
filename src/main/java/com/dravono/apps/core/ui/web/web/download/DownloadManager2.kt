package com.dravono.apps.core.ui.web.web.download

import android.content.Context
import android.util.Base64
import android.webkit.URLUtil
import app.files.FileUriGenerator
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a file a page hands over as a data URI (`data:[<type>][;base64],<data>`) in the app's
 * cache and gives a content uri for it.
 */
class DownloadManager2(private val fileUriGenerator: FileUriGenerator) {

    suspend fun download(
        context: Context,
        url: String,
        contentDisposition: String?,
        mimeType: String?,
    ): DownloadManager2Result = withContext(Dispatchers.IO) {
        val comma = url.indexOf(',')
        if (!url.startsWith("data:", ignoreCase = true) || comma < 0) return@withContext DownloadManager2Result.Failure
        val header = url.substring("data:".length, comma)
        val type = header.substringBefore(';').ifEmpty { mimeType ?: "application/octet-stream" }
        val bytes = runCatching {
            val data = url.substring(comma + 1)
            if (header.endsWith(";base64", ignoreCase = true)) Base64.decode(data, Base64.DEFAULT)
            else URLDecoder.decode(data, "UTF-8").toByteArray()
        }.getOrNull() ?: return@withContext DownloadManager2Result.Failure
        val directory = File(context.cacheDir, "downloads")
        if (!directory.isDirectory && !directory.mkdirs()) return@withContext DownloadManager2Result.Unavailable
        val file = File(directory, URLUtil.guessFileName(null, contentDisposition, type))
        runCatching { file.writeBytes(bytes) }.getOrNull() ?: return@withContext DownloadManager2Result.Failure
        runCatching { DownloadManager2Result.Success(file.name, fileUriGenerator.generateUri(context, file)) }
            .getOrDefault(DownloadManager2Result.Unavailable)
    }
}
