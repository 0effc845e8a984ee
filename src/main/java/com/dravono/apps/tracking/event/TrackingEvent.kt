package com.dravono.apps.tracking.event

/**
 * An event of the app's own tracking API. [event] names it in the uploaded JSON; the fields of each
 * subclass are written in snake_case next to it.
 */
abstract class TrackingEvent(val event: String)
