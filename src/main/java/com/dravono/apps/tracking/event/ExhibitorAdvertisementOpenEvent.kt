/*
 * Reports an exhibitor's advertisement being opened, by event, exhibitor and information id.
 */
package com.dravono.apps.tracking.event

class ExhibitorAdvertisementOpenEvent(
    val eventId: String,
    val exhibitorId: String,
    val informationId: String,
) : TrackingEvent("exhibitor_advertisement_open")
