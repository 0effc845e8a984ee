/*
 * Groups events into functional areas for LogEvent's domain field, serialized by these snake_case
 * names; nothing here limits which Event pairs with which domain, so callers choose both.
 */
package com.quadarix.log.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LogDomain {
    @SerialName("app_life_time")
    AppLifeTime,

    @SerialName("configuration")
    Configuration,

    @SerialName("search")
    Search,

    @SerialName("directions")
    Directions,

    @SerialName("live_data")
    LiveData,

    @SerialName("location_sources")
    LocationSources,

    @SerialName("map")
    Map,

    @SerialName("dataset_manager")
    DatasetManager,

    @SerialName("venue_sync")
    VenueSync,

    @SerialName("booking")
    Booking
}
