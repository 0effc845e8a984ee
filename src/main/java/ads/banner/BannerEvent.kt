/*
 * Lists the two actions a banner can request, both handled by BannerAdvertNavigator.
 */
package ads.banner

import com.dravono.apps.core.data.model.ContentContext

sealed class BannerEvent {

  data class OpenExhibitor(val exhibitorId: String, val contentContext: ContentContext) : BannerEvent()

  data class OpenUrlWithExternalApp(val url: String) : BannerEvent()
}
