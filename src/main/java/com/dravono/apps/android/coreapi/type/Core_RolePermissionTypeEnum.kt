/*
 * Maps permission type strings to enum constants, where EXHIBITOR is the only known value and
 * UNKNOWN__ takes every other string. The companion passes only "EXHIBITOR" to g0_2. knownEntries
 * and knownValues both yield that single element and leave out UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_RolePermissionTypeEnum(val rawValue: String) {
  EXHIBITOR(rawValue = "EXHIBITOR"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type = g0_2("Core_RolePermissionTypeEnum",
        listOf("EXHIBITOR"))

    val knownEntries: List<Core_RolePermissionTypeEnum>
      get() {
        return listOf(Core_RolePermissionTypeEnum.EXHIBITOR)
      }

    @e_2
    fun knownValues(): Array<Core_RolePermissionTypeEnum> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values not known to this client
    fun safeValueOf(rawValue: String): Core_RolePermissionTypeEnum {
      return Core_RolePermissionTypeEnum.entries.firstOrNull { it.rawValue == rawValue } ?: Core_RolePermissionTypeEnum.UNKNOWN__
    }
  }
}
