/*
 * Lists the events a LogEvent can carry in its serialized name field. Each constant's SerialName
 * string, not its Kotlin identifier, is what goes into JSON, so the strings must stay stable and
 * unique while the identifiers can be renamed freely.
 */
package com.quadarix.log.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Event {
    @SerialName("sdk_loaded")
    SdkLoaded,

    @SerialName("quadarix_instantiated")
    QuadarixInstantiated,

    @SerialName("entered_foreground")
    EnteredForeground,

    @SerialName("entered_background")
    EnteredBackground,

    @SerialName("language_changed")
    LanguageChanged,

    @SerialName("offline_mode_changed")
    OfflineModeChanged,

    /* Search */
    @SerialName("search_performed")
    SearchPerformed,

    /**
     * Offline work gets its own constant rather than a flag, so matching on search_performed alone
     * does not catch offline searches.
     */
    @SerialName("offline_search_performed")
    OfflineSearchPerformed,

    /* Directions */
    @SerialName("directions_requested")
    DirectionsRequested,

    @SerialName("offline_directions_requested")
    OfflineDirectionsRequested,

    @SerialName("directions_rendered")
    DirectionsRendered,

    /* Live-data */
    @SerialName("subscription_started")
    SubscriptionStarted,

    @SerialName("subscription_stopped")
    SubscriptionStopped,

    @SerialName("livedata_enabled_for_map")
    LivedataEnabledForMap,

    @SerialName("livedata_disabled_for_map")
    LivedataDisabledForMap,

    /**
     * Nothing ties an event to a domain here; the section headings are only grouping, and LogEvent
     * sets its domain separately.
     */
    @SerialName("map_clicked")
    MapClicked,

    @SerialName("clustering_enabled")
    ClusteringEnabled,

    /* Locationsources */
    @SerialName("location_sources_registered")
    LocationSourcesRegistered,

    /* Dataset management */
    @SerialName("dataset_added")
    DatasetAdded,

    @SerialName("dataset_removed")
    DatasetRemoved,

    @SerialName("dataset_synchronized")
    DatasetSynchronized,

    @SerialName("venues_added")
    VenuesAdded,

    @SerialName("venues_removed")
    VenuesRemoved,

    /* Convenience */
    @SerialName("convenience_enabled")
    ConvenienceEnabled,

    @SerialName("convenience_disabled")
    ConvenienceDisabled,

    @SerialName("location_booking")
    LocationBooking,

    /**
     * LogEvent.createFromJson decodes with the default Json, which rejects a name missing from
     * this list, so removing or renaming a SerialName breaks reading JSON written with it.
     */
    @SerialName("location_booking_cancelled")
    LocationBookingCancelled
}
