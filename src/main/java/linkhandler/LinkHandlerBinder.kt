package linkhandler

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Stands for better-link-movement-method's BetterLinkMovementMethod as SwapTextView uses it: the
 * view's links (its own URL spans, or those Linkify finds for a mask) go to the bound listener.
 */
class LinkHandlerBinder private constructor(private val method: BetterLinkMovementMethod) {

    fun bind(listener: BetterLinkMovementMethod.OnLinkClickListener) {
        method.setOnLinkClickListener(listener)
    }

    companion object {
        fun forView(textView: TextView): LinkHandlerBinder =
            LinkHandlerBinder(BetterLinkMovementMethod.linkifyHtml(textView))

        fun forView(linkifyMask: Int, textView: TextView): LinkHandlerBinder =
            LinkHandlerBinder(BetterLinkMovementMethod.linkify(linkifyMask, textView))
    }
}
