package com.valsafen.android.api.abr

/**
 * Adaptive bitrate settings of a player: which quality to start with and how far ahead to buffer
 * (seconds).
 */
interface Abr {
    var abrStrategy: AbrStrategyConfiguration
    var targetBuffer: Int
}

/**
 * What the first quality is picked for: speed of start (lowest), quality (highest) or the
 * bandwidth (the highest that fits it).
 */
enum class AbrStrategyType {
    PERFORMANCE,
    QUALITY,
    BANDWIDTH,
}

/**
 * Extra input of a strategy: the bitrate (bits per second) to assume before one is measured.
 */
data class AbrStrategyMetadata(val bitrate: Long? = null)

data class AbrStrategyConfiguration(
    val type: AbrStrategyType = AbrStrategyType.BANDWIDTH,
    val metadata: AbrStrategyMetadata? = null,
) {
    class Builder {
        private var type = AbrStrategyType.BANDWIDTH
        private var metadata: AbrStrategyMetadata? = null

        fun setType(type: AbrStrategyType) = apply { this.type = type }

        fun setMetadata(metadata: AbrStrategyMetadata?) = apply { this.metadata = metadata }

        fun build() = AbrStrategyConfiguration(type, metadata)
    }
}
