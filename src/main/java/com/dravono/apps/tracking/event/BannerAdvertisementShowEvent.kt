/*
 * Reports a banner advertisement that was shown, as banner_advertisement_show, with the event and
 * advertisement ids.
 */
package com.dravono.apps.tracking.event

import com.google.gson.annotations.SerializedName

class BannerAdvertisementShowEvent(
    @SerializedName("event_id") val eventID: String,
    @SerializedName("advertisement_id") val advertisementID: String,
) : TrackingEvent("banner_advertisement_show")
