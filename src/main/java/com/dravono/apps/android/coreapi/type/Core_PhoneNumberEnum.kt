package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

/**
 * The match is exact and case-sensitive: "mobile" gives UNKNOWN__, not MOBILE.
 */
enum class Core_PhoneNumberEnum(
  val rawValue: String
) {
  FAX("FAX"),
  LANDLINE("LANDLINE"),
  MOBILE("MOBILE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These names leave out UNKNOWN__. Adding a constant means adding it here and to knownEntries
     * too.
     */
    val type: g0_2 = g0_2(
      "Core_PhoneNumberEnum",
      listOf(
        "FAX",
        "LANDLINE",
        "MOBILE"
      )
    )

    /**
     * All the known values of [Core_PhoneNumberEnum].
     * [UNKNOWN__] is not included in this list.
     */
    val knownEntries: List<Core_PhoneNumberEnum>
      get() = listOf(
        FAX,
        LANDLINE,
        MOBILE
      )

    /**
     * Finds [Core_PhoneNumberEnum] value by [rawValue].
     * If a value is not found, [UNKNOWN__] is returned.
     */
    fun safeValueOf(rawValue: String): Core_PhoneNumberEnum =
      Core_PhoneNumberEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all known enum values as an array.
     * [UNKNOWN__] is not included in this array.
     */
    @e_2
    public fun knownValues(): Array<Core_PhoneNumberEnum> = knownEntries.toTypedArray()
  }
}
