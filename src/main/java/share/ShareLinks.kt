// Written from its caller (MeFragment's "share the app"): the link shared for the app, its store page.
package share

import android.content.Context

object ShareLinks {
    fun shareUrl(context: Context): String = "https://play.google.com/store/apps/details?id=${context.packageName}"
}
