package com.dravono.apps.feature.bravano.details

import app.exhibitor.ExhibitorDetails
import tracking.EventTracker

/**
 * Written from ExhibitorViewModel: the exhibitor page's tracking: its advert seen and opened and
 * its documents opened, through the app's tracker. The tracker has no event for the page opened
 * from elsewhere (`trackRedirection`), so that one records nothing.
 */
class CarouselAnalytics(private val tracker: EventTracker) {
    fun trackInformationViewed(informationId: String, exhibitorId: String, eventId: String) {
        tracker.trackExhibitorAdvertisementShow(eventId, exhibitorId, informationId)
    }

    fun trackInformationClicked(informationId: String, exhibitorId: String, eventId: String) {
        tracker.trackExhibitorAdvertisementOpen(eventId, exhibitorId, informationId)
    }

    @Suppress("UNUSED_PARAMETER")
    fun trackRedirection(context: ExhibitorCarouselContext, exhibitorId: String, source: String?) = Unit

    fun trackDocument(exhibitor: ExhibitorDetails?, documentId: String) {
        when (exhibitor) {
            is ExhibitorDetails.EventExhibitorDetails ->
                tracker.trackEventDocumentOpen(exhibitor.eventId, documentId, exhibitor.basic.id)
            is ExhibitorDetails.CommunityExhibitorDetails ->
                tracker.trackCommunityDocumentOpen(exhibitor.communityId, documentId, exhibitor.basic.id)
            null -> Unit
        }
    }
}
