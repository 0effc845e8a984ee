/*
 * Maps the role strings ADMIN, MEMBER and ANONYMOUS to constants; any other string maps to
 * UNKNOWN__, which type and knownEntries omit.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ExhibitorMemberRole(
  val rawValue: String,
) {
  ADMIN(rawValue = "ADMIN"),
  MEMBER(rawValue = "MEMBER"),
  ANONYMOUS(rawValue = "ANONYMOUS"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: g0_2 = g0_2("Core_ExhibitorMemberRole",
        listOf("ADMIN", "MEMBER", "ANONYMOUS"))

    val knownEntries: List<Core_ExhibitorMemberRole>
      get() = listOf(ADMIN, MEMBER, ANONYMOUS)

    @e_2
    fun knownValues(): Array<Core_ExhibitorMemberRole> = knownEntries.toTypedArray()


    /**
     * Exact match only: safeValueOf("ADMIN") is ADMIN, but "Admin" is UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ExhibitorMemberRole = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
