package composeui

import android.view.View

/** [ViewDetacher.detach] in the call form the full-screen players use (`videos.fullscreen`). */
fun detach(view: View) = ViewDetacher.detach(view)
