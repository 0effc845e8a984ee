package composeui

import android.view.View
import android.view.ViewGroup

/**
 * Takes a view out of the layout it is in, so it can be shown again elsewhere.
 */
object ViewDetacher {
    fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

/** [ViewDetacher.detach] in the extension form the video tiles call. */
fun View.detach() = ViewDetacher.detach(this)
