/*
 * Maps connection-request activity kinds between raw strings and enum constants through rawValue.
 * Any string that no other constant carries falls back to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ConnectionRequestActivityKind(val rawValue: String) {
    CONNECTION_RECEIVED_ACCEPTED("CONNECTION_RECEIVED_ACCEPTED"),
    CONNECTION_RECEIVED_DECLINED("CONNECTION_RECEIVED_DECLINED"),
    CONNECTION_SENT_ACCEPTED("CONNECTION_SENT_ACCEPTED"),
    /**
     * UNKNOWN__ is left out of the type's value list and out of knownEntries, so only the three
     * named kinds count as known.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: g0_2 = g0_2("Core_ConnectionRequestActivityKind", listOf("CONNECTION_RECEIVED_ACCEPTED", "CONNECTION_RECEIVED_DECLINED", "CONNECTION_SENT_ACCEPTED"))
        /**
         * Each call builds a fresh list in the knownEntries getter and then copies it into a new
         * array.
         */
        @e_2
        fun knownValues(): Array<Core_ConnectionRequestActivityKind> = knownEntries.toTypedArray()
        val knownEntries: List<Core_ConnectionRequestActivityKind>
            get() = listOf(CONNECTION_RECEIVED_ACCEPTED, CONNECTION_RECEIVED_DECLINED, CONNECTION_SENT_ACCEPTED)
        /**
         * Searches all entries, UNKNOWN__ included, for an exact, case-sensitive match, so
         * "connection_sent_accepted" yields UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): Core_ConnectionRequestActivityKind {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
