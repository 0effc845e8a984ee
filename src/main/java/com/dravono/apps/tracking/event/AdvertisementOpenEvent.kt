/*
 * Reports an advertisement being opened, as advertisement_open, with event, advertisement and
 * open-source ids under explicit JSON names.
 */
package com.dravono.apps.tracking.event

import com.google.gson.annotations.SerializedName

class AdvertisementOpenEvent(
    @SerializedName("event_id") val eventID: String,
    @SerializedName("advertisement_id") val advertisementID: String,
    @SerializedName("advertisement_open_source") val advertisementOpenSource: String,
) : TrackingEvent("advertisement_open")
