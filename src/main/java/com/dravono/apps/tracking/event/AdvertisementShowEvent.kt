/*
 * Reports an advertisement that was shown, as advertisement_show, with its close source; duration
 * is a string and is sent under its own name.
 */
package com.dravono.apps.tracking.event

import com.google.gson.annotations.SerializedName

class AdvertisementShowEvent(
    @SerializedName("event_id") val eventID: String,
    @SerializedName("advertisement_id") val advertisementID: String,
    @SerializedName("advertisement_close_source") val advertisementCloseSource: String,
    val duration: String,
) : TrackingEvent("advertisement_show")
