/*
 * Decodes a data URI from a page, writes its bytes into a "downloads" folder of the app cache and
 * returns the file's name with a content uri from FileUriGenerator, all on the IO dispatcher;
 * percentDecode handles a payload not marked base64.
 */
package com.dravono.apps.core.ui.web.web.download

import android.content.Context
import android.util.Base64
import android.webkit.URLUtil
import app.files.FileUriGenerator
import java.io.ByteArrayOutputStream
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
        // Anything not starting with "data:", or with no comma at all, is Failure at once.
        if (!url.startsWith("data:", ignoreCase = true) || comma < 0) return@withContext DownloadManager2Result.Failure
        val header = url.substring("data:".length, comma)
        // For "data:;base64,..." the part before ';' is empty, so the type falls back to the given
        // mimeType, else application/octet-stream.
        val type = header.substringBefore(';').ifEmpty { mimeType ?: "application/octet-stream" }
        val bytes = runCatching {
            val data = url.substring(comma + 1)
            // An invalid base64 payload throws, and runCatching turns that into Failure, as it
            // does a bad percent escape.
            if (header.endsWith(";base64", ignoreCase = true)) Base64.decode(data, Base64.DEFAULT)
            else percentDecode(data)
        }.getOrNull() ?: return@withContext DownloadManager2Result.Failure
        val directory = File(context.cacheDir, "downloads")
        // Unavailable when the folder neither exists nor can be made.
        if (!directory.isDirectory && !directory.mkdirs()) return@withContext DownloadManager2Result.Unavailable
        val file = File(directory, URLUtil.guessFileName(null, contentDisposition, type))
        // writeBytes replaces a file already saved under the same name.
        runCatching { file.writeBytes(bytes) }.getOrNull() ?: return@withContext DownloadManager2Result.Failure
        // A throwing uri generation gives Unavailable, not Failure.
        runCatching { DownloadManager2Result.Success(file.name, fileUriGenerator.generateUri(context, file)) }
            .getOrDefault(DownloadManager2Result.Unavailable)
    }

    /**
     * Literal runs are copied as UTF-8 bytes and each %XY becomes one byte: "a%20b" gives 'a',
     * then 2*16+0 = 32, then 'b'. An escape cut short or with a non-hex digit throws.
     */
    private fun percentDecode(data: String): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < data.length) {
            val next = data.indexOf('%', i).let { if (it < 0) data.length else it }
            out.write(data.substring(i, next).toByteArray())
            if (next == data.length) break
            val hi = Character.digit(data[next + 1], 16)
            val lo = Character.digit(data[next + 2], 16)
            require(hi >= 0 && lo >= 0)
            out.write(hi * 16 + lo)
            i = next + 3
        }
        return out.toByteArray()
    }
}
