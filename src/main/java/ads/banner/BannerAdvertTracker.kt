/*
 * Sends advert open and show analytics events through the EventTracker, but only for ads in an
 * event context. Calls with a community context return without tracking anything.
 */
package ads.banner

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.AdvertisementEventSource
import com.dravono.apps.tracking.event.AdvertisementOpenEvent
import com.dravono.apps.tracking.event.BannerAdvertisementShowEvent
import tracking.EventTracker

class BannerAdvertTracker(private val analytics: EventTracker) {

  /**
   * Open events always name the image as their source and send that source's text value.
   */
  private fun createOpenEvent(eventId: String, adId: String) =
      AdvertisementOpenEvent(
          eventID = eventId,
          advertisementID = adId,
          advertisementOpenSource = AdvertisementEventSource.IMAGE.text)

  /**
   * Show events carry only the event and ad ids, without the source field that open events have.
   */
  private fun createShowEvent(eventId: String, adId: String) =
      BannerAdvertisementShowEvent(eventID = eventId, advertisementID = adId)

  fun trackAdOpened(contentContext: ContentContext, adId: String) {
    when (contentContext) {
      is ContentContext.Community -> {
        // community content is not tracked
      }
      is ContentContext.Event -> analytics.trackEvent(createOpenEvent(contentContext.eventId, adId))
    }
  }

  fun trackAdShown(contentContext: ContentContext, adId: String) {
    when (contentContext) {
      is ContentContext.Community -> {
        // community content is not tracked
      }
      is ContentContext.Event -> analytics.trackEvent(createShowEvent(contentContext.eventId, adId))
    }
  }
}
