package sharing

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet for a text (a content's universal link), as the details pages share
 * their session or exhibitor. Written from its callers (`shareableContentNavigator.share`).
 */
class CarouselPresenter {
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
