/*
 * Converts raw strings to connection-scan kinds and returns UNKNOWN__ when no other constant's
 * rawValue matches exactly.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ConnectionScanActivityKind(val rawValue: String) {
    SCAN_RECEIVED("SCAN_RECEIVED"),
    SCAN_SENT("SCAN_SENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The value list and knownEntries both hold only SCAN_RECEIVED and SCAN_SENT, so UNKNOWN__
         * is not reported as known here.
         */
        val type: g0_2 = g0_2("Core_ConnectionScanActivityKind", listOf("SCAN_RECEIVED", "SCAN_SENT"))
        @e_2
        fun knownValues(): Array<Core_ConnectionScanActivityKind> = knownEntries.toTypedArray()
        val knownEntries: List<Core_ConnectionScanActivityKind>
            get() = listOf(SCAN_RECEIVED, SCAN_SENT)
        /**
         * For example, "SCAN_SENT" gives SCAN_SENT, while "scan_sent" or "SCAN_LOST" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_ConnectionScanActivityKind {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
