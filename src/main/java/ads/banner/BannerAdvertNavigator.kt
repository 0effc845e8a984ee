/*
 * Turns banner events into navigation from a fragment. A URL is handed to openUrl, and an
 * exhibitor event starts the exhibitor screen with a bookmark update built from the ad's content
 * context.
 */
package ads.banner

import androidx.fragment.app.Fragment
import app.exhibitor.BookmarkUpdate
import app.exhibitor.BookmarkUpdate.Community as CommunityBookmarkUpdate
import app.exhibitor.BookmarkUpdate.Event as EventBookmarkUpdate
import app.intents.ExhibitorIntents
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.utils.openUrl

/**
 * Handles the navigation for the incoming [BannerEvent]s for banner advertisements
 *
 * @param exhibitorNavigation the [ExhibitorIntents] used to construct the exhibitor screen intents
 */
class BannerAdvertNavigator(private val exhibitorNavigation: ExhibitorIntents) {

  /**
   * Maps a community or event context to the matching bookmark update with the same id, always
   * using the default bookmark state. Because the when is an expression, it must cover every
   * ContentContext subtype.
   */
  private fun ContentContext.buildExhibitorRequest(): BookmarkUpdate =
    when (this) {
      is ContentContext.Community ->
        CommunityBookmarkUpdate(
          bookmark = BookmarkState.DefaultSource,
          communityId = this.communityId,
        )
      is ContentContext.Event ->
        EventBookmarkUpdate(bookmark = BookmarkState.DefaultSource, eventId = this.eventId)
    }

  fun handleBannerEvent(fragment: Fragment, bannerEvent: BannerEvent) {
    when (bannerEvent) {
      is BannerEvent.OpenUrlWithExternalApp -> {
        // requireContext throws if the fragment is not attached, so events must be handled while
        // it is attached.
        openUrl(fragment.requireContext(), bannerEvent.url)
      }
      is BannerEvent.OpenExhibitor -> {
        val bookmarkUpdate = bannerEvent.contentContext.buildExhibitorRequest()
        fragment.startActivity(
          exhibitorNavigation.createExhibitorIntent(
            context = fragment.requireContext(),
            exhibitorId = bannerEvent.exhibitorId,
            exhibitorContext = bookmarkUpdate,
            false,
            redirectionSource = null
          )
        )
      }
    }
  }

}
