/*
 * Maps the raw strings GRID and LIST to enum entries and falls back to UNKNOWN__ for any other
 * string, while knownEntries and type list only the two real values.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ViewModeEnum(val rawValue: String) {
    GRID("GRID"), LIST("LIST"),

    /**
     * Returned by safeValueOf for raw values that are not known entries.
     */

    UNKNOWN__("UNKNOWN__");

    companion object {

        @e_2
        fun knownValues(): Array<Core_ViewModeEnum> = knownEntries.toTypedArray()

        /**
         * Builds a new list on every read and leaves out UNKNOWN__.
         */
        val knownEntries: List<Core_ViewModeEnum>
            get() = listOf(
                GRID, LIST
            )

        /**
         * Matching is exact and case-sensitive, so "grid" returns UNKNOWN__ rather than GRID.
         */
        fun safeValueOf(rawValue: String): Core_ViewModeEnum = entries.firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        val type = g0_2(
            "Core_ViewModeEnum", listOf("GRID", "LIST")
        )
    }
}
