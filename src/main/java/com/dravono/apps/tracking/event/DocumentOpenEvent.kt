/*
 * Reports an exhibitor's document being opened, as document_open, within an event or a community;
 * both cases also carry the exhibitor id.
 */
package com.dravono.apps.tracking.event

sealed class DocumentOpenEvent(event: String) : TrackingEvent(event) {
    class Event(val documentId: String, val eventId: String, val exhibitorId: String) : DocumentOpenEvent("document_open")

    class Community(val documentId: String, val communityId: String, val exhibitorId: String) : DocumentOpenEvent("document_open")
}
