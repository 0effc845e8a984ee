/*
 * Maps connection-status strings to enum constants and back through rawValue. Strings that match
 * no listed status fall back to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

/**
 * The connection status
 */
enum class Core_ConnectionStatusEnum(val rawValue: String) {
    /**
     * The two users are not connected.
     */
    NOT_CONNECTED("NOT_CONNECTED"),
    CONNECTED_ONE_WAY("CONNECTED_ONE_WAY"),
    CONNECTED_TWO_WAY("CONNECTED_TWO_WAY"),
    CONNECTED_CONTACT("CONNECTED_CONTACT"),
    /**
     * UNKNOWN__ has a rawValue but is missing from the type's value list and from knownEntries.
     * Callers that iterate known values therefore see only the four listed statuses.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: g0_2 = g0_2("Core_ConnectionStatusEnum", listOf("NOT_CONNECTED", "CONNECTED_ONE_WAY", "CONNECTED_TWO_WAY", "CONNECTED_CONTACT"))
        /**
         * Each call allocates a new list and then a new array.
         */
        @e_2
        fun knownValues(): Array<Core_ConnectionStatusEnum> = knownEntries.toTypedArray()
        val knownEntries: List<Core_ConnectionStatusEnum>
            get() = listOf(NOT_CONNECTED, CONNECTED_ONE_WAY, CONNECTED_TWO_WAY, CONNECTED_CONTACT)
        /**
         * Uses a linear search over all five entries. "CONNECTED_TWO_WAY" returns
         * CONNECTED_TWO_WAY, and "UNKNOWN__" itself also returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_ConnectionStatusEnum {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
