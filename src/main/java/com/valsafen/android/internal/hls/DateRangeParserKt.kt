package com.valsafen.android.internal.hls

/**
 * The colon is part of the prefix, so removing it leaves only the attribute list.
 */
internal const val EXT_X_DATERANGE = "#EXT-X-DATERANGE:"

/**
 * Matches one attribute of an `#EXT-X-DATERANGE` tag, such as `ID="splice-1"`,
 * `DURATION=18000.000` or `X-CUSTOM-SECTION=0x45`, delimited by `,` or the end of the string.
 * Group 1 holds the name, group 2 an unquoted value and group 3 a quoted value.
 */
internal val attributeRegex: Regex by lazy(LazyThreadSafetyMode.NONE) {
    // Attribute names consist of characters from the set [A-Z], [0-9], and '-'.
    // Name can start with X- (client-defined attributes)
    Regex("\\s*([A-Z0-9-]+)=(?:([^\",]+)|\"([^\"]*)\")\\s*(?:,|\$)")
}

/**
 * A non-empty quoted value is kept as a string. Otherwise a value must be hex or a number, or this
 * throws.
 */
internal fun parseCustomAttributeValue(value: String, quoted: String): Any = when {
    quoted.isNotEmpty() -> quoted
    value.startsWith("0x", ignoreCase = true) -> parseHexString(value)
    else -> value.toDouble()
}

/**
 * Both prefix cases are removed; for example, 0x45 gives one byte. Odd lengths or non-hex
 * characters throw.
 */
internal fun parseHexString(value: String): ByteArray =
    value.removePrefix("0x").removePrefix("0X").hexToByteArray()
