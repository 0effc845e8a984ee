package com.valsafen.android.internal.theolive.cmcd

/**
 * The CMCD headers (CTA-5004) a THEOlive player sends; STATES carries the recorded player states.
 */
internal enum class CmcdHeader(val key: String) {
    REQUEST("CMCD-Request"),
    OBJECT("CMCD-Object"),
    SESSION("CMCD-Session"),
    STATUS("CMCD-Status"),
    STATES("CMCD-States"),
}

/**
 * The CMCD keys; the x- keys are the player's own (custom keys carry a hyphen).
 */
internal enum class CmcdKey(val key: String) {
    BUFFER_LENGTH("bl"),
    TARGET_BUFFER_LENGTH("tbl"),
    LATENCY("ltc"),
    MEASURED_THROUGHPUT("mtp"),
    STATE_TYPE("sta"),
    STARTUP("su"),
    ENCODED_BITRATE("br"),
    OBJECT_TYPE("ot"),
    TOP_BITRATE("tb"),
    LOWEST_BITRATE("lb"),
    STREAMING_FORMAT("sf"),
    SESSION_ID("sid"),
    STREAM_TYPE("st"),
    VERSION("v"),
    THEO_SEQUENCE_NUMBER("x-sn"),
    THEO_EXTERNAL_ID("x-eid"),
    THEO_CHANNEL_NAME("x-cn"),
    THEO_VERSION("x-ver"),
    THEO_PLATFORM("x-pf"),
    THEO_USER_ID("x-uid"),
    THEO_CLIENT_WIDTH("x-cw"),
    THEO_CLIENT_HEIGHT("x-ch"),
    THEO_MUTED("x-mu"),
    THEO_VOLUME("x-vol"),
}

internal enum class CmcdObjectType(val value: String) {
    MANIFEST("m"),
    VIDEO_ONLY("v"),
    AUDIO_ONLY("a"),
    OTHER("o"),
}

internal enum class CmcdStreamingFormat(val value: String) {
    HLS("h"),
    HESP("o"),
}

internal enum class CmcdStreamType(val value: String) {
    LIVE("l"),
}

/**
 * The player states of CMCD 2 (`sta`).
 */
internal enum class CmcdStateType(val value: String) {
    STARTING("s"),
    PLAYING("p"),
    SEEKING("k"),
    REBUFFERING("r"),
    PAUSED("a"),
    ENDED("e"),
    QUIT("q"),
}
