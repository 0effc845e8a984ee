/*
 * Holds device kinds as enum constants keyed by raw string; only ANDROID and IOS count as known,
 * and UNKNOWN__ absorbs unmatched strings.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class DeviceType(val rawValue: String) {
    ANDROID("ANDROID"),
    IOS("IOS"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type = g0_2("DeviceType", listOf(ANDROID.rawValue, IOS.rawValue))

        val knownEntries: List<DeviceType>
            get() = listOf(ANDROID, IOS)

        @e_2
        fun knownValues() = knownEntries.toTypedArray()

        /**
         * Example: "WEB" matches no entry and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
