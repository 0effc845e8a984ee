/*
 * Builds a content-picking intent from a file input's accepted types and reads back one or many
 * uris.
 */
package filechooser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick the files a page's file input asks for; gives the picked uris (none when
 * cancelled).
 */
class FileChooserContract : ActivityResultContract<WebViewFileChooserRequest, List<Uri>>() {

    /**
     * Accepted types may come comma-joined and may be extensions; they are normalised before
     * choosing the intent type.
     */
    override fun createIntent(context: Context, input: WebViewFileChooserRequest): Intent {
        val mimeTypes = input.acceptTypes
            .flatMap { it.split(',') }
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { if (it.startsWith(".")) MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.drop(1)) ?: "*/*" else it }
            .distinct()
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeTypes.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiple)
            .apply { if (mimeTypes.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray()) }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled pick or a missing intent gives an empty list.
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) return emptyList()
        val clipData = intent.clipData
        // Several picks arrive as clip data, read item by item; a single pick comes in data, and
        // none gives an empty list.
        return if (clipData != null) (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
        else listOfNotNull(intent.data)
    }
}
