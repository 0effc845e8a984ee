package download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands files to the system DownloadManager, which fetches them into the public Downloads folder
 * and shows its notification.
 */
class CarouselTracker(private val context: Context) {

    /**
     * Downloads a PDF to Downloads/[itemSubFolder]/[filenamePrefix]-<time>.pdf. Returns the
     * download's id.
     */
    fun downloadPdf(url: String, filenamePrefix: String, itemSubFolder: String): Long {
        val fileName = "$itemSubFolder/$filenamePrefix-${System.currentTimeMillis()}.pdf"
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(filenamePrefix)
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }

    /**
     * Downloads a file to Downloads/[title]; [title] and [description] show in the notification
     * (written from its callers: the calendar export, an exhibitor's and a product's documents).
     * Returns the download's id.
     */
    fun download(url: String, title: String, description: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }
}
