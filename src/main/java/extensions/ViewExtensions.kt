package extensions

import android.view.View
import android.view.ViewGroup

// Written from its caller (QrCodeScanFragment, the scan screen's profile overlay).

/** Takes the view out of the group that holds it; a view with no parent stays as it is. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
