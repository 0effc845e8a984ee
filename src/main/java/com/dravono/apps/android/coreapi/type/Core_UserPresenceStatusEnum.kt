/*
 * Maps the raw strings ONLINE and OFFLINE to enum entries and falls back to UNKNOWN__ for any
 * other string, while knownEntries and type list only the two real values.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_UserPresenceStatusEnum(val rawValue: String) {
    ONLINE("ONLINE"), OFFLINE("OFFLINE"),

    /**
     * Returned by safeValueOf for raw values that are not known entries.
     */

    UNKNOWN__("UNKNOWN__");

    companion object {

        @e_2
        fun knownValues(): Array<Core_UserPresenceStatusEnum> = knownEntries.toTypedArray()

        /**
         * Builds a new list on every read, so callers cannot change a shared copy.
         */
        val knownEntries: List<Core_UserPresenceStatusEnum>
            get() = listOf(
                ONLINE, OFFLINE
            )

        /**
         * Matching is exact and case-sensitive, so "AWAY" and "online" both return UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_UserPresenceStatusEnum = entries.firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        val type = g0_2(
            "Core_UserPresenceStatusEnum", listOf("ONLINE", "OFFLINE")
        )
    }
}
