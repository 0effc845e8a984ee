/*
 * Turns tracking events into JSON lines and hands them to TrackingEventBuffer, which stores and
 * uploads them. Each typed track method builds its specific event from its arguments. It
 * serializes the event with a private Gson copy and passes the resulting StoredEvent to addEvent
 * on the buffer. flush and clear are passed straight through to the buffer, and the class keeps no
 * state besides the Gson instance.
 */
package tracking

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.dravono.apps.tracking.event.AdvertisementEventSource
import com.dravono.apps.tracking.event.AdvertisementOpenEvent
import com.dravono.apps.tracking.event.AdvertisementShowEvent
import com.dravono.apps.tracking.event.CommunityShowEvent
import com.dravono.apps.tracking.event.DocumentOpenEvent
import com.dravono.apps.tracking.event.EventShowEvent
import com.dravono.apps.tracking.event.ExhibitorAdvertisementOpenEvent
import com.dravono.apps.tracking.event.ExhibitorAdvertisementShowEvent
import com.dravono.apps.tracking.event.RecommendedPersonShow
import com.dravono.apps.tracking.event.RecommendedProductShow
import com.dravono.apps.tracking.event.SponsorOpenEvent
import com.dravono.apps.tracking.event.TrackingEvent
import tracking.db.StoredEvent

class EventTracker(
    private val client: TrackingEventBuffer,
    gson: Gson,
) {
    /**
     * newBuilder starts from the injected instance's settings without changing that instance.
     * Field names become lower case with underscores, so informationId is written as
     * information_id. Characters such as < and & stay literal instead of being escaped as unicode
     * sequences.
     */
    private val gson: Gson =
        gson
            .newBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create()

    /**
     * Only the body is passed by name, so the id and time of the StoredEvent come from its
     * constructor defaults.
     */
    private fun toStoredEvent(event: TrackingEvent): StoredEvent = StoredEvent(eventBody = gson.toJson(event))

    fun flush() {
        client.flush()
    }

    fun clear() {
        client.clearEvents()
    }

    /**
     * Accepts any TrackingEvent. The typed methods below follow the same path after building their
     * own event.
     */
    fun trackEvent(event: TrackingEvent) {
        client.addEvent(toStoredEvent(event))
    }

    fun trackAdvertisementOpen(
        eventId: String,
        informationId: String,
        clickedOn: AdvertisementEventSource,
    ) {
        // The event receives clickedOn.text rather than the clickedOn value itself, so that text
        // is what appears in the JSON.
        client.addEvent(toStoredEvent(AdvertisementOpenEvent(eventId, informationId, clickedOn.text)))
    }

    fun trackAdvertisementShow(
        eventId: String,
        informationId: String,
        clickedOn: AdvertisementEventSource,
        duration: Long,
    ) {
        // The duration is sent as a string with a unit suffix, so 1500 becomes "1500ms" rather
        // than a number.
        client.addEvent(
            toStoredEvent(AdvertisementShowEvent(eventId, informationId, clickedOn.text, "${duration}ms")),
        )
    }

    fun trackCommunityShow(communityId: String) {
        client.addEvent(toStoredEvent(CommunityShowEvent(communityId)))
    }

    fun trackCommunityDocumentOpen(
        communityId: String,
        documentId: String,
        exhibitorId: String,
    ) {
        // The constructor takes the document id first, then the community id, then the exhibitor
        // id, which differs from the order of this method's parameters.
        client.addEvent(toStoredEvent(DocumentOpenEvent.Community(documentId, communityId, exhibitorId)))
    }

    fun trackEventShow(eventId: String) {
        client.addEvent(toStoredEvent(EventShowEvent(eventId)))
    }

    fun trackEventDocumentOpen(
        eventId: String,
        documentId: String,
        exhibitorId: String,
    ) {
        // As with the community variant, the document id goes first and the event id second.
        client.addEvent(toStoredEvent(DocumentOpenEvent.Event(documentId, eventId, exhibitorId)))
    }

    fun trackExhibitorAdvertisementOpen(
        eventId: String,
        exhibitorId: String,
        informationId: String,
    ) {
        client.addEvent(toStoredEvent(ExhibitorAdvertisementOpenEvent(eventId, exhibitorId, informationId)))
    }

    fun trackExhibitorAdvertisementShow(
        eventId: String,
        exhibitorId: String,
        informationId: String,
    ) {
        client.addEvent(toStoredEvent(ExhibitorAdvertisementShowEvent(eventId, exhibitorId, informationId)))
    }

    fun trackSponsorOpen(
        eventId: String,
        sponsorId: String,
    ) {
        client.addEvent(toStoredEvent(SponsorOpenEvent(eventId, sponsorId)))
    }

    fun trackRecommendedProductShow(
        eventId: String,
        productId: String,
        otherProductIds: List<String>,
    ) {
        // The list of other product ids is serialized by Gson as a JSON array.
        client.addEvent(toStoredEvent(RecommendedProductShow(eventId, productId, otherProductIds)))
    }

    fun trackRecommendedPersonShow(
        eventId: String,
        personId: String,
        otherPersonIds: List<String>,
    ) {
        client.addEvent(toStoredEvent(RecommendedPersonShow(eventId, personId, otherPersonIds)))
    }
}
