/*
 * Maps scan error strings to enum constants: there are three known errors, and UNKNOWN__ takes any
 * other string. The companion's type passes those three names to g0_2. knownEntries and
 * knownValues return the same three in declaration order, without UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ScanCodeError(val rawValue: String) {
  CODE_NOT_FOUND(rawValue = "CODE_NOT_FOUND"),
  FEATURE_NOT_ALLOWED(rawValue = "FEATURE_NOT_ALLOWED"),
  USER_NOT_IN_EVENT(rawValue = "USER_NOT_IN_EVENT"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type = g0_2("Core_ScanCodeError",
        listOf("CODE_NOT_FOUND",
        "FEATURE_NOT_ALLOWED",
        "USER_NOT_IN_EVENT"))

    val knownEntries: List<Core_ScanCodeError>
      get() {
        return listOf(Core_ScanCodeError.CODE_NOT_FOUND,
        Core_ScanCodeError.FEATURE_NOT_ALLOWED,
        Core_ScanCodeError.USER_NOT_IN_EVENT)
      }

    @e_2
    fun knownValues(): Array<Core_ScanCodeError> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values not known to this client
    fun safeValueOf(rawValue: String): Core_ScanCodeError {
      // For example, "USER_NOT_IN_EVENT" gives USER_NOT_IN_EVENT, while an unlisted string such as
      // "TIMEOUT" gives UNKNOWN__.
      return Core_ScanCodeError.entries.firstOrNull { it.rawValue == rawValue } ?: Core_ScanCodeError.UNKNOWN__
    }
  }
}
