/*
 * Maps raw status strings to enum constants. Any string that matches no constant's rawValue falls
 * back to UNKNOWN__ instead of failing.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_FeatureStatusEnum(
  public val rawValue: String,
) {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  /**
   * Returned by safeValueOf for raw values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    public val type: g0_2 = g0_2("Core_FeatureStatusEnum", listOf("ENABLED", "DISABLED"))

    /**
     * A new list is built on each read. It leaves out UNKNOWN__, matching the two names given to
     * type.
     */
    public val knownEntries: List<Core_FeatureStatusEnum>
      get() = listOf(
        ENABLED,
        DISABLED,
      )

    @e_2
    public fun knownValues(): Array<Core_FeatureStatusEnum> = knownEntries.toTypedArray()

    /**
     * Does a case-sensitive linear scan over every entry, UNKNOWN__ included. For example,
     * "ENABLED" gives ENABLED, "enabled" gives UNKNOWN__, and "UNKNOWN__" matches UNKNOWN__
     * itself.
     */
    public fun safeValueOf(rawValue: String): Core_FeatureStatusEnum = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
