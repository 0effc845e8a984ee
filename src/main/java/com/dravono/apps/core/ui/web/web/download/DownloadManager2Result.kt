package com.dravono.apps.core.ui.web.web.download

import android.net.Uri

/**
 * How saving a file handed over by a page ended: saved (its name and a content uri to open it),
 * failed, or with no place to keep it.
 */
sealed class DownloadManager2Result {
    data class Success(val fileName: String, val uri: Uri) : DownloadManager2Result()

    data object Failure : DownloadManager2Result()

    data object Unavailable : DownloadManager2Result()
}
