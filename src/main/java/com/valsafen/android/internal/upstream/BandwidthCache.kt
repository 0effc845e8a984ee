/*
 * Caches one available-bandwidth figure in memory and persists it through SessionStore as a JSON
 * map. Reading storedBandwidth loads the stored DEFAULT entry once, if it has not expired. Setting
 * it updates memory and, at most once per BandwidthConfig.writeThrottleInterval as tracked by
 * lastWriteTime, rewrites the stored map with the current time.
 */
package com.valsafen.android.internal.upstream

import android.content.Context
import android.util.Log
import com.valsafen.android.internal.data.SessionStore
import com.valsafen.android.internal.util.Logger2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.milliseconds

class BandwidthCache(context: Context) {

    private val sessionStorage = SessionStore(context)

    // Kept in memory, read lazily from the session storage and written to it at most once per throttle interval.
    var storedBandwidth: Double? = null
        get() {
            // Storage is only read while nothing is held in memory, so expiry is checked only on
            // the read that loads the value.
            if (field == null) {
                val existingBandwidthInfoString = sessionStorage
                    .getProperty("valsafen-stored-network-info-v2")

                if (existingBandwidthInfoString != null) {
                    // A malformed or incompatible stored string counts as no stored value instead
                    // of reaching the caller.
                    val storedNetworkInfo = try {
                        Json.decodeFromString(
                            deserializer = MapSerializer(NetworkEffectiveType.serializer(), NetworkMetadata.serializer()),
                            string = existingBandwidthInfoString
                        )
                    } catch (e: Exception) {
                        if (Logger2.isTagEnabled("THEO_HTTP")) {
                            val message = "Error while reading stored bandwidth: " + e.message
                            Log.e("THEO_HTTP", message, e)
                            Logger2.dispatchLog(Log.ERROR, "THEO_HTTP", message)
                        }
                        null
                    }
                    // Only the DEFAULT key is looked up, and an expired or missing entry leaves
                    // the value null.
                    storedNetworkInfo?.get(NetworkEffectiveType.DEFAULT)?.let {
                        if (!it.hasExpired()) {
                            field = it.availableBandwidth
                        }
                    }
                }
            }
            return field
        }
        set(value) {
            // Assigning null is ignored, so the previous value stays in memory and in storage.
            if(value != null) {
                field = value

                // lastWriteTime starts at 0, so the first set always writes. A set at 100000 ms
                // writes, one at 105000 ms only updates memory (5 s is not over 10 s), and one at
                // 111000 ms writes again.
                System.currentTimeMillis().also { now ->
                    if((now - lastWriteTime).milliseconds > BandwidthConfig.writeThrottleInterval) {
                        // The stored map is replaced by this single DEFAULT entry, stamped with
                        // the time used for expiry.
                        val storedString = mapOf(NetworkEffectiveType.DEFAULT to NetworkMetadata(value, now))
                        sessionStorage.setProperty(
                            "valsafen-stored-network-info-v2",
                            Json.encodeToString(
                                serializer = MapSerializer(NetworkEffectiveType.serializer(), NetworkMetadata.serializer()),
                                value = storedString
                            )
                        )
                        lastWriteTime = now
                    }
                }
            }
        }

    private var lastWriteTime: Long = 0

    /**
     * This helper class stores the default available bandwidth and the epoch in Millis when it was stored.
     *
     * @param availableBandwidth The default available bandwidth.
     * @param storedTimestamp    The time that the available bandwidth was stored. Used because the available bandwidth
     * should not be read from the storage if it lives longer than [BandwidthConfig.bandwidthValidityDuration].
     */
    @Serializable
    @SerialName("com.valsafen.android.internal.upstream.AvailableBandwidth.NetworkMetadata")
    data class NetworkMetadata (
        val availableBandwidth: Double?,
        val storedTimestamp: Long
    ) {
        /**
         * An entry stored at 0 and checked at 3600001 ms is past the one-hour validity.
         */
        fun hasExpired(): Boolean = availableBandwidth == null ||
            (System.currentTimeMillis() - this.storedTimestamp).milliseconds > BandwidthConfig.bandwidthValidityDuration
    }

    /**
     * The serial names are the key strings in the stored JSON map.
     */
    @Serializable
    @SerialName("com.valsafen.android.internal.upstream.AvailableBandwidth.NetworkEffectiveType")
    enum class NetworkEffectiveType {
        @SerialName("4g")
        FOUR_G,
        @SerialName("3g")
        THREE_G,
        @SerialName("2g")
        TWO_G,
        @SerialName("slow-2g")
        SLOW_TWO_G,
        @SerialName("default")
        DEFAULT
    }
}
