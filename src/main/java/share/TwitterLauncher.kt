// Written from its caller (MeFragment's rating flow): opens an account's page, in the Twitter app when
// one handles the link, else in the browser.
package share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object TwitterLauncher {
    fun openTwitterAppOrBrowser(context: Context, account: String) {
        val handle = account.removePrefix("@")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$handle")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$handle")))
        }
    }
}
