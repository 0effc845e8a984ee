/*
 * Maps request status strings to enum constants, with UNKNOWN__ covering any string outside the
 * five listed names. The companion's type passes those same five names to g0_2. knownEntries and
 * knownValues return them in declaration order and leave out UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_RequestStatus(val rawValue: String) {
  ACCEPTED(rawValue = "ACCEPTED"),
  DECLINED(rawValue = "DECLINED"),
  PENDING(rawValue = "PENDING"),
  CANCELED(rawValue = "CANCELED"),
  EXPIRED(rawValue = "EXPIRED"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type = g0_2("Core_RequestStatus",
        listOf("ACCEPTED",
        "DECLINED",
        "PENDING",
        "CANCELED",
        "EXPIRED"))

    val knownEntries: List<Core_RequestStatus>
      get() {
        // A new list is built on every read.
        return listOf(Core_RequestStatus.ACCEPTED,
        Core_RequestStatus.DECLINED,
        Core_RequestStatus.PENDING,
        Core_RequestStatus.CANCELED,
        Core_RequestStatus.EXPIRED)
      }

    @e_2
    fun knownValues(): Array<Core_RequestStatus> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values not known to this client
    fun safeValueOf(rawValue: String): Core_RequestStatus {
      // Scans all six entries with an exact, case-sensitive match: "PENDING" gives PENDING, while
      // "pending" or "ARCHIVED" gives UNKNOWN__.
      return Core_RequestStatus.entries.firstOrNull { it.rawValue == rawValue } ?: Core_RequestStatus.UNKNOWN__
    }
  }
}
