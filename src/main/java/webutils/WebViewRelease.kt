package webutils

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Written from its caller (the AI assistant's cached web view, handed back to its pool on release):
 * takes the web view out of the layout it was shown in, so the pool can hand it to the next screen.
 */
fun WebView.releaseAll() {
    (parent as? ViewGroup)?.removeView(this)
}
