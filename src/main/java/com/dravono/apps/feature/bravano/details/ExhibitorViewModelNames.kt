package com.dravono.apps.feature.bravano.details

import com.dravono.apps.feature.bravano.details.model.AdvertisementSection

/*
 * The names the exhibitor's screen (`ExhibitorFragment`) gives the page's view model, each handing
 * on to what the view model does under its own name.
 */

/** The event the page is shown at, none in a community. */
val ExhibitorViewModel.currentEventId: String?
    get() = (exhibitorCarouselContext as? ExhibitorCarouselContext.Event)?.eventId

/** The exhibitor of the page once its state is set. */
val ExhibitorViewModel.currentExhibitorId: String?
    get() = if (isStateInitialized()) state.content.exhibitorId else null

fun ExhibitorViewModel.reloadExhibitor() = refresh()

/** The page loads as a whole: a further page of it is the page loaded again. */
fun ExhibitorViewModel.loadMore(@Suppress("UNUSED_PARAMETER") exhibitorId: String) = refresh()

/** Booking a meeting starts on the exhibitor's first free slot. */
fun ExhibitorViewModel.requestMeeting() = clearSelectedSlot()

/** The user's meeting with the exhibitor cancelled: the user declines it. */
fun ExhibitorViewModel.cancelMeeting(meetingId: String) = declineMeeting(meetingId)

/** The conflicting meeting the conflict sheet cancels. */
fun ExhibitorViewModel.cancelConflictingItem(meetingId: String) = declineMeeting(meetingId)

/** A document of the page opened. */
fun ExhibitorViewModel.trackRedirection(documentId: String) = onDocumentClicked(documentId)

/** The page shown: its advert, when it has one, is viewed. */
fun ExhibitorViewModel.trackInformationViewed() {
    if (!isStateInitialized()) return
    val advert = state.content.sections.filterIsInstance<AdvertisementSection>().firstOrNull() ?: return
    trackInformationViewed(advert.advertisement.advertisementId)
}
