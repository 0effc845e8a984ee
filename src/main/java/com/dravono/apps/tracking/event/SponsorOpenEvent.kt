/*
 * Reports a sponsor being opened, as sponsor_open, with event and sponsor ids.
 */
package com.dravono.apps.tracking.event

class SponsorOpenEvent(val eventId: String, val sponsorId: String) : TrackingEvent("sponsor_open")
