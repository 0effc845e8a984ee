/*
 * Opens a social profile's URL in the given context, doing nothing when it has none.
 */
package social

import android.content.Context
import com.dravono.apps.core.ui.utils.openUrl

class SocialMediaLinkOpener() {
    fun open(
        context: Context,
        socialMedia: SocialMedia,
    ) {
        val url = socialMedia.url ?: return
        openUrl(context, url)
    }
}
